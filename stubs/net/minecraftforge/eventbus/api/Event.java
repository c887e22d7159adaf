package net.minecraftforge.eventbus.api;

import net.neoforged.bus.api.ICancellableEvent;

/**
 * Stand-in for Forge's event base class: an event of NeoForge's bus library that a listener can
 * cancel.
 */
public abstract class Event extends net.neoforged.bus.api.Event implements ICancellableEvent {
}
