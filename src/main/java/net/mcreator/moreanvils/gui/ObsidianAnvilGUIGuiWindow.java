/*
 * Client-only container screen for ObsidianAnvilGUIMenu: a 178 by 180 obsidian background with
 * hammer, piu and arrow overlays, a title, a text field, a Rename checkbox and a Use button.
 * func_231158_b_ builds the widgets and stores the text field and checkbox in the guistate map
 * shared with the menu, which reads them by key. input is dereferenced in render, key and tick
 * handling, so those calls rely on func_231158_b_ having run first; Use sends an
 * ObsidianAnvilGUIButtonMessage and runs its handler locally too.
 */
package net.mcreator.moreanvils.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.moreanvils.MoreanvilsMod;
import net.mcreator.moreanvils.network.ObsidianAnvilGUIButtonMessage;
import net.mcreator.moreanvils.world.inventory.ObsidianAnvilGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.CheckboxButton;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class ObsidianAnvilGUIGuiWindow extends ContainerScreen<ObsidianAnvilGUIMenu> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Points at ObsidianAnvilGUIMenu.guistate; the widgets registered under "text:input" and
	 * "checkbox:checkbox" are read there, and each init replaces them.
	 */
	private final static HashMap guistate = ObsidianAnvilGUIMenu.guistate;
	TextFieldWidget input;
	CheckboxButton checkbox;

	public ObsidianAnvilGUIGuiWindow(ObsidianAnvilGUIMenu container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 178;
		// Drive the background draw in func_230450_a_, where they serve as both the drawn size and
		// the texture size.
		this.field_147000_g = 180;
	}

	private static final ResourceLocation texture = new ResourceLocation("moreanvils:textures/obsidian_anvil_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// Drawn explicitly because the text field was only added to field_230705_e_, unlike the
		// widgets registered with func_230480_a_.
		input.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Half the gap on each axis; e.g. field_230708_k_ = 500 gives k = (500 - 178) / 2 = 161.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("moreanvils:textures/hammer.png"));
		// Offsets relative to field_147003_i and field_147009_r, so the overlays keep their place
		// next to the widgets placed from the same origin.
		this.func_238463_a_(ms, this.field_147003_i + 7, this.field_147009_r + 14, 0, 0, 30, 30, 30, 30);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("moreanvils:textures/piu.png"));
		this.func_238463_a_(ms, this.field_147003_i + 70, this.field_147009_r + 41, 0, 0, 13, 13, 13, 13);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("moreanvils:textures/arrow_empty.png"));
		this.func_238463_a_(ms, this.field_147003_i + 124, this.field_147009_r + 41, 0, 0, 13, 10, 13, 10);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// A focused field consumes every key but 256 and its answer is returned directly; keys it
		// rejects are not passed to the superclass.
		if (input.func_230999_j_()) {
			return input.func_231046_a_(key, scanCode, modifiers);
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		input.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Repair and rename", 7, 5, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Switches off what func_231158_b_ switched on with func_197967_a(true).
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Rebuilt on every func_231158_b_ call, so any typed text is dropped and guistate gets the
		// new field.
		input = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 43, this.field_147009_r + 14, 120, 20, new StringTextComponent(""));
		guistate.put("text:input", input);
		input.func_146203_f(32767);
		this.field_230705_e_.add(this.input);
		// id 0 with the menu's x, y, z reaches both the server packet and the local
		// handleButtonAction call.
		this.func_230480_a_(new Button(this.field_147003_i + 124, this.field_147009_r + 68, 40, 20, new StringTextComponent("Use"), e -> {
			MoreanvilsMod.PACKET_HANDLER.sendToServer(new ObsidianAnvilGUIButtonMessage(0, x, y, z));
			ObsidianAnvilGUIButtonMessage.handleButtonAction((Player) entity, 0, x, y, z);
		}));
		checkbox = new CheckboxButton(this.field_147003_i + 7, this.field_147009_r + 68, 150, 20, new StringTextComponent("Rename"), false);
		// Writes into the same map as the guistate alias; the checkbox starts unticked and is
		// replaced on every init.
		ObsidianAnvilGUIMenu.guistate.put("checkbox:checkbox", checkbox);
		this.func_230480_a_(checkbox);
	}
}
