// Stand-in for the game's interface of this name (not the game): a value that a tag can hold as an element.
package net.minecraft.nbt;

public interface Tag {
}
