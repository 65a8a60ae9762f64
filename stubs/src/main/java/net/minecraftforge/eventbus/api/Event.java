// Stand-in for Forge 47, not the real one.
package net.minecraftforge.eventbus.api;

public class Event {
}
