/*
 * Defines a pickaxe-based item whose anonymous tier supplies fixed numbers, one of which (4096)
 * also sets the item's m_41503_ property. Using it on the mod's BEDROCK_ANVIL block with a player
 * present runs m_46953_ on that position, costs one point via m_41622_, plays two sounds and
 * spawns two particle bursts, all behind the f_46443_ check. Any other block, or a null player,
 * passes. m_8096_ and m_8102_ single out the anvil first, then blocks tagged f_144282_, before
 * falling back to the superclass.
 */
package net.mcreator.moreanvils.item;

import net.mcreator.moreanvils.init.MoreanvilsModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BedrockHammerItem extends PickaxeItem {
	/**
	 * Shared by the constructor and m_8102_, so 4096 and 14.0F are each read from this one place
	 * rather than repeated.
	 */
	private static final Tier BEDROCK_HAMMER_TIER = new Tier() {
		@Override
		public int m_6609_() {
			return 4096;
		}

		@Override
		public float m_6624_() {
			return 14.0F;
		}

		@Override
		public float m_6631_() {
			return 5.5F;
		}

		@Override
		public int m_6604_() {
			return 5;
		}

		@Override
		public int m_6601_() {
			return 18;
		}

		@Override
		public Ingredient m_6282_() {
			return Ingredient.m_43929_(Items.f_42418_);
		}
	};

	public BedrockHammerItem() {
		// Reading m_6609_ from the tier keeps the m_41503_ value equal to it, 4096.
		super(BEDROCK_HAMMER_TIER, 2, -2.8F, new Item.Properties().m_41503_(BEDROCK_HAMMER_TIER.m_6609_()).m_41486_());
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		Player player = context.m_43723_();
		ItemStack stack = context.m_43722_();
		BlockState state = level.m_8055_(pos);

		// Checked before the block test, so a use without a player leaves the item and block
		// untouched and returns PASS.
		if (player == null)
			return InteractionResult.PASS;
		if (state.m_60734_() != MoreanvilsModBlocks.BEDROCK_ANVIL.get())
			return InteractionResult.PASS;

		// When f_46443_ is true the body is skipped but SUCCESS is still returned below, so the
		// result is the same either way.
		if (!level.f_46443_) {
			level.m_46953_(pos, true, player);
			stack.m_41622_(1, player, serverPlayer -> serverPlayer.m_21190_(context.m_43724_()));
			level.m_5594_(null, pos, SoundEvents.f_11664_, SoundSource.BLOCKS, 1.0F, 0.65F);
			level.m_5594_(null, pos, SoundEvents.f_12198_, SoundSource.BLOCKS, 0.75F, 0.75F);

			// The pattern test narrows the type for m_8767_ and skips the particles when the level
			// is not a ServerLevel.
			if (level instanceof ServerLevel serverLevel) {
				// Adding 0.5 to each coordinate centres the burst on the block; the second burst
				// sits higher, at +0.8.
				serverLevel.m_8767_(ParticleTypes.f_123759_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 24, 0.35D, 0.25D, 0.35D, 0.04D);
				serverLevel.m_8767_(ParticleTypes.f_123797_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.8, pos.m_123343_() + 0.5, 18, 0.25D, 0.20D, 0.25D, 0.04D);
			}
		}

		return InteractionResult.SUCCESS;
	}

	@Override
	public boolean m_8096_(BlockState state) {
		if (state.m_60734_() == MoreanvilsModBlocks.BEDROCK_ANVIL.get())
			return true;
		return state.m_204336_(BlockTags.f_144282_);
	}

	@Override
	public float m_8102_(ItemStack stack, BlockState state) {
		// The anvil is tested before the tag, so it gets 18.0F, above the tier's 14.0F, even if it
		// also carries the tag.
		if (state.m_60734_() == MoreanvilsModBlocks.BEDROCK_ANVIL.get())
			return 18.0F;
		if (state.m_204336_(BlockTags.f_144282_))
			return BEDROCK_HAMMER_TIER.m_6624_();
		return super.m_8102_(stack, state);
	}

	@Override
	public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
		// Blocks with a destroy speed of 0 cost no durability, and the cost is only ever applied on
		// the server.
		if (!level.f_46443_ && state.m_60800_(level, pos) != 0.0F) {
			stack.m_41622_(1, entity, livingEntity -> livingEntity.m_21190_(entity.m_7655_()));
		}
		return true;
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// A hit costs 2 points, twice the single point charged per block in m_6813_.
		stack.m_41622_(2, attacker, livingEntity -> livingEntity.m_21190_(attacker.m_7655_()));
		return true;
	}
}
