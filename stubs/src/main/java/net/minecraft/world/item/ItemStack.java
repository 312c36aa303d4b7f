// Stand-in for the game's class of this name (not the game): a count of one item, with damage and a custom name.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

	private final Item item;
	private int count;
	private int damage;
	private Component hoverName;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41769_(int amount) {
		count += amount;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	/** Takes up to the given count off this stack into a new one. */
	public ItemStack split(int amount) {
		ItemStack part = m_41777_();
		part.count = Math.min(amount, m_41613_());
		m_41774_(part.count);
		return part;
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.hoverName = hoverName;
		return copy;
	}

	public int getMaxStackSize() {
		return m_41720_().getMaxStackSize();
	}

	public int m_41776_() {
		return m_41720_().getMaxDamage();
	}

	public boolean m_41763_() {
		return !m_41619_() && m_41776_() > 0;
	}

	public boolean m_41768_() {
		return m_41763_() && damage > 0;
	}

	public int m_41773_() {
		return damage;
	}

	public void m_41721_(int damage) {
		this.damage = Math.max(0, damage);
	}

	/**
	 * Unlike the game, there is no creative-mode exemption and no Unbreaking chance here: each
	 * call adds the full amount, and reaching the maximum breaks one item and resets damage to 0.
	 */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (entity.f_19853_.f_46443_ || !m_41763_())
			return;
		m_41721_(damage + amount);
		if (damage >= m_41776_()) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	public float m_41691_(BlockState state) {
		return m_41720_().m_8102_(this, state);
	}

	public ItemStack m_41714_(Component name) {
		this.hoverName = name;
		return this;
	}

	public boolean m_41788_() {
		return hoverName != null;
	}

	/**
	 * Without a custom name this gives the registry path as literal text, where the game gives the
	 * item's translated name.
	 */
	public Component m_41786_() {
		return hoverName != null ? hoverName : new TextComponent(m_41720_().getRegistryName().m_135815_());
	}

	/** Same item, damage and name, so the two may share one stack. */
	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_() && a.damage == b.damage && java.util.Objects.equals(a.hoverName, b.hoverName);
	}

	public CompoundTag m_41739_(CompoundTag tag) {
		tag.m_128359_("id", m_41720_().getRegistryName().toString());
		tag.m_128344_("Count", (byte) m_41613_());
		CompoundTag extra = new CompoundTag();
		if (damage > 0)
			extra.m_128405_("Damage", damage);
		if (hoverName != null) {
			CompoundTag display = new CompoundTag();
			display.m_128359_("Name", hoverName.getString());
			extra.m_128365_("display", display);
		}
		if (!extra.keys().isEmpty())
			tag.m_128365_("tag", extra);
		return tag;
	}

	public static ItemStack m_41712_(CompoundTag tag) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id")));
		if (item == null)
			return f_41583_;
		ItemStack stack = new ItemStack(item, tag.m_128445_("Count"));
		CompoundTag extra = tag.m_128469_("tag");
		stack.damage = extra.m_128451_("Damage");
		if (extra.contains("display", 10))
			stack.hoverName = new TextComponent(extra.m_128469_("display").m_128461_("Name"));
		return stack;
	}

	@Override
	public String toString() {
		// The game's form stops after the count and item name, with no damage or custom name.
		return m_41613_() + " " + m_41720_().getRegistryName().m_135815_() + (damage > 0 ? " (damage " + damage + ")" : "") + (hoverName != null ? " \"" + hoverName.getString() + "\"" : "");
	}
}
