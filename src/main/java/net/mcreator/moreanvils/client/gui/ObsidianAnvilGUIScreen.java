/*
 * Client screen for the obsidian anvil menu. It copies the block position and player out of the
 * menu, draws a background texture and three fixed icons, and adds a text field, a "Use" button
 * and a "Rename" checkbox. The widgets are built in m_7856_ and stored in the menu's static
 * guistate under string keys, so other code can look them up. m_6305_, m_181908_ and m_7933_ all
 * use the field, so m_7856_ must run before them. Pressing Use sends button id 0 with the stored
 * position to the server and also passes it to handleButtonAction locally.
 */
package net.mcreator.moreanvils.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.moreanvils.MoreanvilsMod;
import net.mcreator.moreanvils.network.ObsidianAnvilGUIButtonMessage;
import net.mcreator.moreanvils.world.inventory.ObsidianAnvilGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ObsidianAnvilGUIScreen extends AbstractContainerScreen<ObsidianAnvilGUIMenu> {
    private final Level world;
    /**
     * Block position taken from the menu once, at construction, and sent unchanged with every Use
     * press.
     */
    private final int x, y, z;
    private final Player entity;
    EditBox input;
    Checkbox checkbox;

    public ObsidianAnvilGUIScreen(ObsidianAnvilGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Fixed to 178 by 180; m_7286_ reuses these two values for the background draw.
        this.f_97726_ = 178;
        this.f_97727_ = 180;
    }

    private static final ResourceLocation texture = new ResourceLocation("moreanvils:textures/obsidian_anvil_gui.png");

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(poseStack);
        super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
        this.m_7025_(poseStack, mouseX, mouseY);
        // The text field is drawn explicitly and last, so it appears over whatever the earlier
        // three calls draw.
        this.input.m_6305_(poseStack, mouseX, mouseY, partialTicks);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        // Each texture is bound to slot 0 just before its draw. Positions are offsets from
        // f_97735_/f_97736_; for example, the 30 by 30 icon sits at +7, +14.
        RenderSystem.m_157456_(0, texture);
        this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.m_157456_(0, new ResourceLocation("moreanvils:textures/hammer.png"));
        this.m_93133_(ms, this.f_97735_ + 7, this.f_97736_ + 14, 0, 0, 30, 30, 30, 30);
        RenderSystem.m_157456_(0, new ResourceLocation("moreanvils:textures/piu.png"));
        this.m_93133_(ms, this.f_97735_ + 70, this.f_97736_ + 41, 0, 0, 13, 13, 13, 13);
        RenderSystem.m_157456_(0, new ResourceLocation("moreanvils:textures/arrow_empty.png"));
        this.m_93133_(ms, this.f_97735_ + 124, this.f_97736_ + 41, 0, 0, 13, 10, 13, 10);
        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Key code 256 is checked first and closes through the player, so it works even while the
        // text field has focus and never reaches the field.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        // While the field reports focus it receives every other key, and super is not consulted
        // for them.
        if (input.m_93696_())
            return this.input.m_7933_(key, scanCode, modifiers);
        return super.m_7933_(key, scanCode, modifiers);

    }

    @Override
    public void m_181908_() {
        super.m_181908_();
        // Updates the field on each call; input is null until m_7856_ has run.
        this.input.m_94120_();
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        // Draws only the title string, at 7, 5, in the fixed colour value given.
        m_93236_(poseStack, this.f_96547_, "Repair and rename", 7, 5, -12829636);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        // Sets back to false the flag that m_7856_ sets to true, so the two calls must stay
        // paired.
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.f_96541_.f_91068_.m_90926_(true);
        // Placed at +43, +14 and 120 wide, just right of the 30-wide icon drawn from +7.
        this.input = new EditBox(this.f_96547_, this.f_97735_ + 43, this.f_97736_ + 14, 120, 20, new TextComponent(""));
        // Each m_7856_ call replaces the stored entry, so guistate holds the newest field.
        ObsidianAnvilGUIMenu.guistate.put("text:input", this.input);
        // Raises the field's length limit to 32767 characters.
        this.input.m_94199_(32767);
        this.m_7787_(this.input);
        this.m_142416_(new Button(this.f_97735_ + 124, this.f_97736_ + 68, 40, 20, new TextComponent("Use"), e -> {
            // The same id 0 and position go to the server in a packet and straight into
            // handleButtonAction on this side.
            MoreanvilsMod.PACKET_HANDLER.sendToServer(new ObsidianAnvilGUIButtonMessage(0, x, y, z));
            ObsidianAnvilGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
        // Starts unchecked each time m_7856_ runs, and is stored under its own key like the field.
        this.checkbox = new Checkbox(this.f_97735_ + 7, this.f_97736_ + 68, 150, 20, new TextComponent("Rename"), false);
        ObsidianAnvilGUIMenu.guistate.put("checkbox:checkbox", this.checkbox);
        this.m_142416_(this.checkbox);
    }
}
