// Stand-in for the game's class of this name (not the game): named values of the kinds the mod saves.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public Set<String> keys() {
		return values.keySet();
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	/** Whether the key holds a value of the given tag type (8 a string, 9 a list, 10 a compound). */
	public boolean contains(String key, int type) {
		Object value = values.get(key);
		return switch (type) {
			case 8 -> value instanceof String;
			case 9 -> value instanceof ListTag;
			case 10 -> value instanceof CompoundTag;
			default -> value != null;
		};
	}

	/**
	 * Only a value of exactly this class is read, so numbers never convert (an int read as a byte
	 * gives 0), unlike the game, whose numeric tags convert.
	 */
	private <T> T read(String key, Class<T> type, T fallback) {
		Object value = values.get(key);
		return type.isInstance(value) ? type.cast(value) : fallback;
	}

	public void m_128344_(String key, byte value) {
		values.put(key, value);
	}

	public byte m_128445_(String key) {
		return read(key, Byte.class, (byte) 0);
	}

	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	public int m_128451_(String key) {
		return read(key, Integer.class, 0);
	}

	public void putLong(String key, long value) {
		values.put(key, value);
	}

	public long getLong(String key) {
		return read(key, Long.class, 0L);
	}

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		return read(key, Double.class, 0.0D);
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public String m_128461_(String key) {
		return read(key, String.class, "");
	}

	public Tag m_128365_(String key, Tag value) {
		values.put(key, value);
		return value;
	}

	/**
	 * The element type is ignored here, unlike the game.
	 */
	public ListTag m_128437_(String key, int elementType) {
		return read(key, ListTag.class, new ListTag());
	}

	public CompoundTag m_128469_(String key) {
		return read(key, CompoundTag.class, new CompoundTag());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag other && values.equals(other.values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
