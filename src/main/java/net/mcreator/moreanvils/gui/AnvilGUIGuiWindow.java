/*
 * Client-only container screen for AnvilGUIMenu that draws a 178 by 180 background, three fixed
 * overlay images and a title, and hosts a text field, a Rename checkbox and a Use button.
 * func_231158_b_ builds the widgets and puts the text field and checkbox into the guistate map
 * shared with the menu, so the menu can read them by key. The render, key and tick overrides all
 * dereference input, so they depend on func_231158_b_ having run first.
 */
package net.mcreator.moreanvils.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.moreanvils.MoreanvilsMod;
import net.mcreator.moreanvils.network.AnvilGUIButtonMessage;
import net.mcreator.moreanvils.world.inventory.AnvilGUIMenu;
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
public class AnvilGUIGuiWindow extends ContainerScreen<AnvilGUIMenu> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shared with AnvilGUIMenu, so the widgets put here under "text:input" and "checkbox:checkbox"
	 * can be read there by key; each init replaces the previous entries.
	 */
	private final static HashMap guistate = AnvilGUIMenu.guistate;
	TextFieldWidget input;
	CheckboxButton checkbox;

	public AnvilGUIGuiWindow(AnvilGUIMenu container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are passed to func_238463_a_ both as the drawn size and as the last two
		// size arguments, so changing them changes the whole background draw.
		this.field_146999_f = 178;
		this.field_147000_g = 180;
	}

	private static final ResourceLocation texture = new ResourceLocation("moreanvils:textures/anvil_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The text field is added to field_230705_e_ only, not through func_230480_a_ like the
		// button and checkbox, so it is drawn here as the last step, over what came before.
		input.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Half the leftover space on each axis; e.g. field_230708_k_ = 400 gives k = (400 - 178) /
		// 2 = 111, and an odd difference loses its half to integer division.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("moreanvils:textures/hammer.png"));
		// The overlays are offset from field_147003_i and field_147009_r, the same origin the
		// widgets use, so they stay lined up with them.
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
		// While this is true, every key except 256 goes only to the text field and its result is
		// returned, so the superclass never sees keys the field ignores.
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
		// Reverses the func_197967_a(true) call made in func_231158_b_, so the setting does not
		// outlive the screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// A fresh, empty field is built on every call, so typed text is not kept when
		// func_231158_b_ runs again.
		input = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 43, this.field_147009_r + 14, 120, 20, new StringTextComponent(""));
		guistate.put("text:input", input);
		input.func_146203_f(32767);
		this.field_230705_e_.add(this.input);
		// The Use button (id 0) sends the message to the server and also calls handleButtonAction
		// directly with the same id and x, y, z, so the action runs on this side as well.
		this.func_230480_a_(new Button(this.field_147003_i + 124, this.field_147009_r + 68, 40, 20, new StringTextComponent("Use"), e -> {
			MoreanvilsMod.PACKET_HANDLER.sendToServer(new AnvilGUIButtonMessage(0, x, y, z));
			AnvilGUIButtonMessage.handleButtonAction((Player) entity, 0, x, y, z);
		}));
		checkbox = new CheckboxButton(this.field_147003_i + 7, this.field_147009_r + 68, 150, 20, new StringTextComponent("Rename"), false);
		AnvilGUIMenu.guistate.put("checkbox:checkbox", checkbox);
		this.func_230480_a_(checkbox);
	}
}
