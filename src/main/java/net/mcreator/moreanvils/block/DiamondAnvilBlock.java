/*
 * Defines an anvil that survives falls shorter than 24 blocks and shatters on longer ones. When it
 * starts to fall, the entity's starting Y is stored under the class's own persistent-data key. On
 * landing, or when it cannot settle, getRealDropDistance compares that start with the landing
 * position. On the server, a drop of 24 or more writes air and plays break effects, while anything
 * shorter restores the carried state and plays landing effects. Particles are only sent from a
 * ServerLevel.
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
 * 钻石铁砧规则：
 * 掉落不足24格：可以正常落地。
 * 掉落达到24格：会碎掉。
 */
public class DiamondAnvilBlock extends AnvilBlock {

    /**
     * The comparison is >=, so exactly 24.0 breaks the anvil, while 23.9 lands.
     */
    private static final float BREAK_FALL_DISTANCE = 24.0F;
    /**
     * Key for the starting Y; no other anvil class reads this key.
     */
    private static final String START_Y_TAG = "MoreAnvilsDiamondAnvilStartY";

    public DiamondAnvilBlock() {
        // The strength pair here is 7.0F and 1200.0F, and the last lambda returns false for every
        // input.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283821_)
                .m_60918_(SoundType.f_56749_)
                .m_60913_(7.0F, 1200.0F)
                .m_60999_()
                .m_60955_()
                .m_60924_((state, level, pos) -> false));

        // NORTH is set as the default facing that placement, rotation and mirroring build on.
        m_49959_(m_49966_().m_61124_(f_48764_, Direction.NORTH));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only the facing is set on a fresh default state; it comes from the context's horizontal
        // direction through m_122424_.
        return m_49966_().m_61124_(f_48764_, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // The stored facing is rotated, and every other property is kept.
        return state.m_61124_(f_48764_, rotation.m_55954_(state.m_61143_(f_48764_)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror gives a rotation for the current facing, which is then applied through the
        // state's rotate.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(f_48764_)));
    }

    @Override
    protected void m_6788_(FallingBlockEntity fallingBlockEntity) {
        // 3.0F and 60 are passed to the falling entity. The start Y is recorded before the fall so
        // the drop is measured from where it began.
        fallingBlockEntity.m_149656_(3.0F, 60);
        fallingBlockEntity.getPersistentData().m_128347_(START_Y_TAG, fallingBlockEntity.m_20186_());
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        // This returns true for every state and position, and the method below returns 0 for every
        // state.
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
        return 0;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The shape is empty whatever the state or context.
        return Shapes.m_83040_();
    }

    @Override
    public void m_48792_(Level level, BlockPos pos, BlockState state, BlockState replaceableState, FallingBlockEntity fallingBlockEntity) {
        // The carried state is kept so a surviving anvil lands with its own facing.
        BlockState originalState = fallingBlockEntity.m_31980_();
        // Example: a start Y of 100.0 over a landing Y of 76 gives 24.0 and breaks; landing at 77
        // gives 23.0 and survives unless the fall distance exceeds that.
        float realDropDistance = getRealDropDistance(pos, fallingBlockEntity);

        // A client never sets a block here; it only plays the landing effects below.
        if (!level.f_46443_) {
            if (shouldBreakFromFall(realDropDistance)) {
                // Air is written with flag 3, so neighbours update and clients learn of the
                // change. The return then skips the landing effects.
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                playDiamondBreakEffects(level, pos);
                return;
            }

            // The anvil is restored from the falling entity's state.
            level.m_7731_(pos, originalState, 3);
        }

        playDiamondSafeLandEffects(level, pos);
    }

    @Override
    public void m_142525_(Level level, BlockPos pos, FallingBlockEntity fallingBlockEntity) {
        // The anvil could not settle here and drops as an item, so the block at pos stays. The
        // effects follow the landing callback above, so both paths sound the same for one drop.
        float realDropDistance = getRealDropDistance(pos, fallingBlockEntity);

        // The server alone checks for a break; a client always plays the landing effects.
        if (!level.f_46443_ && shouldBreakFromFall(realDropDistance)) {
            playDiamondBreakEffects(level, pos);
            return;
        }

        playDiamondSafeLandEffects(level, pos);
    }

    private static float getRealDropDistance(BlockPos landingPos, FallingBlockEntity fallingBlockEntity) {
        double startY;
        // Without the key, the start becomes the current Y plus the distance fallen so far.
        if (fallingBlockEntity.getPersistentData().m_128441_(START_Y_TAG)) {
            startY = fallingBlockEntity.getPersistentData().m_128459_(START_Y_TAG);
        } else {
            startY = fallingBlockEntity.m_20186_() + fallingBlockEntity.f_19789_;
        }

        // The landing Y is a whole block, so a start of 100.7 over 76 gives 24.7.
        double landedY = landingPos.m_123342_();
        double calculatedDrop = startY - landedY;

        // Math.max keeps the entity's fall distance when the computed difference is smaller or
        // negative.
        return (float)Math.max(calculatedDrop, fallingBlockEntity.f_19789_);
    }

    private static boolean shouldBreakFromFall(float dropDistance) {
        return dropDistance >= BREAK_FALL_DISTANCE;
    }

    private static void playDiamondSafeLandEffects(Level level, BlockPos pos) {
        if (level instanceof ServerLevel serverLevel) {
            double x = pos.m_123341_() + 0.5D;
            double y = pos.m_123342_() + 1.0D;
            // The landing effects sit one block up, on the top face, centred in x and z.
            double z = pos.m_123343_() + 0.5D;

            // Fourteen particles of the first type, with a speed of 0.04, and eight of the second
            // type are sent.
            serverLevel.m_8767_(ParticleTypes.f_123797_, x, y, z, 14, 0.25D, 0.18D, 0.25D, 0.04D);
            serverLevel.m_8767_(ParticleTypes.f_123810_, x, y + 0.05D, z, 8, 0.18D, 0.12D, 0.18D, 0.012D);
        }

        // A single sound is played, with volume 0.9 and pitch 1.18, and no player is excluded.
        level.m_5594_(null, pos, SoundEvents.f_11668_, SoundSource.BLOCKS, 0.9F, 1.18F);
    }

    private static void playDiamondBreakEffects(Level level, BlockPos pos) {
        if (level instanceof ServerLevel serverLevel) {
            double x = pos.m_123341_() + 0.5D;
            double y = pos.m_123342_() + 0.5D;
            // The break effects come from the centre, since the block is gone.
            double z = pos.m_123343_() + 0.5D;

            // Three particle bursts are sent (20, 16 and 10), each slightly higher than the last.
            serverLevel.m_8767_(ParticleTypes.f_123759_, x, y, z, 20, 0.30D, 0.24D, 0.30D, 0.035D);
            serverLevel.m_8767_(ParticleTypes.f_123797_, x, y + 0.10D, z, 16, 0.27D, 0.20D, 0.27D, 0.04D);
            serverLevel.m_8767_(ParticleTypes.f_123810_, x, y + 0.15D, z, 10, 0.22D, 0.16D, 0.22D, 0.018D);
        }

        // The break sound is at volume 0.95 with the same 1.18 pitch as the landing sound.
        level.m_5594_(null, pos, SoundEvents.f_11664_, SoundSource.BLOCKS, 0.95F, 1.18F);
    }
}
