// Stand-in for the game's class of this name (not the game): a named tag that holds its members itself.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
	private final ResourceLocation location;
	private final Set<T> members = new HashSet<>();

	public TagKey(ResourceLocation location) {
		this.location = location;
	}

	@Override
	public String toString() {
		return location.toString();
	}

	public void add(T member) {
		members.add(member);
	}

	public boolean contains(T member) {
		return members.contains(member);
	}
}
