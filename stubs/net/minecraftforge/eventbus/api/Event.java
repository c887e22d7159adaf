package net.minecraftforge.eventbus.api;

/**
 * Stand-in for Forge's event base class: an event of NeoForge's bus library that a listener can
 * cancel.
 */
public abstract class Event extends net.neoforged.bus.api.Event {
    private boolean canceled;

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
