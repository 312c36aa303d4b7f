/*
 * Defines an anvil that shatters when it falls far enough. As it starts to fall, the starting
 * height of its falling entity is saved in that entity's persistent data. Both landing callbacks
 * turn that height into a drop distance with getRealDropDistance. On the server, a drop of 18
 * blocks or more leaves air and plays break effects, while a shorter drop writes the carried state
 * back and plays softer landing effects. Particles are only sent from a ServerLevel; sounds are
 * played on either side.
 */
package net.mcreator.moreanvils.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/*
 * 紫水晶铁砧规则：
 * 掉落不足18格：可以正常落地。
 * 掉落达到18格：会碎掉。
 */
public class AmethystAnvilBlock extends AnvilBlock {

    /**
     * The test is >=, so a drop of exactly 18.0 already breaks the anvil, while 17.99 lands.
     */
    private static final float BREAK_FALL_DISTANCE = 18.0F;
    /**
     * Persistent-data key for the starting Y; each anvil class reads only its own key, so the
     * values of different anvil types never mix.
     */
    private static final String START_Y_TAG = "MoreAnvilsAmethystAnvilStartY";

    public AmethystAnvilBlock() {
        // The two floats 4.0F and 600.0F go to m_60913_, and the final lambda answers false for
        // every state, level and position.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283889_)
                .m_60918_(SoundType.f_154654_)
                .m_60913_(4.0F, 600.0F)
                .m_60999_()
                .m_60955_()
                .m_60924_((state, level, pos) -> false));

        // NORTH is the facing of the default state that placement starts from and that rotate and
        // mirror later change.
        m_49959_(m_49966_().m_61124_(f_48764_, Direction.NORTH));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The facing comes from the context's horizontal direction passed through m_122424_ and is
        // set on a fresh default state, so every other property keeps its default.
        return m_49966_().m_61124_(f_48764_, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // The current facing is mapped through the rotation and written back; the other properties
        // of the state are kept.
        return state.m_61124_(f_48764_, rotation.m_55954_(state.m_61143_(f_48764_)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror is turned into a rotation for the current facing and applied through the
        // state's rotate, so mirroring goes through the rotation override above.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(f_48764_)));
    }

    @Override
    protected void m_6788_(FallingBlockEntity fallingBlockEntity) {
        // This runs as the anvil starts to fall, and it passes 2.0F and 40 to the falling entity.
        // The start Y must be stored here, before any fall distance builds up, so the drop is
        // measured from the real top.
        fallingBlockEntity.m_149656_(2.0F, 40);
        fallingBlockEntity.getPersistentData().m_128347_(START_Y_TAG, fallingBlockEntity.m_20186_());
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        // This returns true for every state and position, and the light value below is zero for
        // every state.
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
        return 0;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The empty shape is returned for every state and context.
        return Shapes.m_83040_();
    }

    @Override
    public void m_48792_(Level level, BlockPos pos, BlockState state, BlockState replaceableState, FallingBlockEntity fallingBlockEntity) {
        // This is the state carried by the falling entity, so a surviving anvil keeps its facing.
        BlockState originalState = fallingBlockEntity.m_31980_();
        // Example: a stored start Y of 80.0 over a landing Y of 62 gives 18.0, which breaks; a
        // landing Y of 63 gives 17.0, which lands unless the entity's own fall distance is larger.
        float realDropDistance = getRealDropDistance(pos, fallingBlockEntity);

        // Only the server changes the block; the client skips this branch and runs the landing
        // effects whatever the distance.
        if (!level.f_46443_) {
            if (shouldBreakFromFall(realDropDistance)) {
                // Flag 3 updates neighbours and notifies clients. Writing air removes the landed
                // anvil, and the return skips the landing effects.
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                playAmethystBreakEffects(level, pos);
                return;
            }

            // The carried state is written back at pos, keeping its facing.
            level.m_7731_(pos, originalState, 3);
        }

        playAmethystSafeLandEffects(level, pos);
    }

    @Override
    public void m_142525_(Level level, BlockPos pos, FallingBlockEntity fallingBlockEntity) {
        // The anvil could not settle here and drops as an item, so the block at pos stays. The
        // effects follow the landing callback above, so both paths sound the same for one drop.
        float realDropDistance = getRealDropDistance(pos, fallingBlockEntity);

        // As in the landing callback, the break test runs only on the server, so a client always
        // gets the landing effects.
        if (!level.f_46443_ && shouldBreakFromFall(realDropDistance)) {
            playAmethystBreakEffects(level, pos);
            return;
        }

        playAmethystSafeLandEffects(level, pos);
    }

    private static float getRealDropDistance(BlockPos landingPos, FallingBlockEntity fallingBlockEntity) {
        double startY;
        // When the key is missing, the start is estimated as the current Y plus the distance
        // fallen so far.
        if (fallingBlockEntity.getPersistentData().m_128441_(START_Y_TAG)) {
            startY = fallingBlockEntity.getPersistentData().m_128459_(START_Y_TAG);
        } else {
            startY = fallingBlockEntity.m_20186_() + fallingBlockEntity.f_19789_;
        }

        // This is the whole-block Y of the landing position, so a start of 80.4 over a landing at
        // 62 gives 18.4.
        double landedY = landingPos.m_123342_();
        double calculatedDrop = startY - landedY;

        // The larger value wins, so a negative difference still falls back to the entity's fall
        // distance. The cast to float happens after that choice.
        return (float)Math.max(calculatedDrop, fallingBlockEntity.f_19789_);
    }

    private static boolean shouldBreakFromFall(float dropDistance) {
        return dropDistance >= BREAK_FALL_DISTANCE;
    }

    private static void playAmethystSafeLandEffects(Level level, BlockPos pos) {
        if (level instanceof ServerLevel serverLevel) {
            double x = pos.m_123341_() + 0.5D;
            // Particles come from the top face, one block above the bottom, centred in x and z.
            double y = pos.m_123342_() + 1.0D;
            double z = pos.m_123343_() + 0.5D;

            // Each call gives the particle type, the position, a count (8, then 12), a spread on
            // each axis and a speed.
            serverLevel.m_8767_(ParticleTypes.f_123810_, x, y, z, 8, 0.22D, 0.15D, 0.22D, 0.012D);
            serverLevel.m_8767_(ParticleTypes.f_123809_, x, y + 0.05D, z, 12, 0.25D, 0.18D, 0.25D, 0.02D);
        }

        // A null player plays the sound for everyone nearby; the 0.28 volume keeps the second
        // sound under the first.
        level.m_5594_(null, pos, SoundEvents.f_11668_, SoundSource.BLOCKS, 0.75F, 1.35F);
        level.m_5594_(null, pos, SoundEvents.f_144243_, SoundSource.BLOCKS, 0.28F, 1.45F);
    }

    private static void playAmethystBreakEffects(Level level, BlockPos pos) {
        if (level instanceof ServerLevel serverLevel) {
            double x = pos.m_123341_() + 0.5D;
            // Break particles start from the block's centre rather than its top, since no block is
            // left there.
            double y = pos.m_123342_() + 0.5D;
            double z = pos.m_123343_() + 0.5D;

            serverLevel.m_8767_(ParticleTypes.f_123759_, x, y, z, 18, 0.28D, 0.22D, 0.28D, 0.035D);
            serverLevel.m_8767_(ParticleTypes.f_123810_, x, y + 0.15D, z, 10, 0.22D, 0.16D, 0.22D, 0.018D);
            serverLevel.m_8767_(ParticleTypes.f_123809_, x, y + 0.10D, z, 18, 0.28D, 0.20D, 0.28D, 0.03D);
        }

        // This pair is louder (0.8 and 0.65) than the landing pair, and the second sound is
        // pitched lower at 1.20.
        level.m_5594_(null, pos, SoundEvents.f_11664_, SoundSource.BLOCKS, 0.8F, 1.35F);
        level.m_5594_(null, pos, SoundEvents.f_144242_, SoundSource.BLOCKS, 0.65F, 1.20F);
    }
}
