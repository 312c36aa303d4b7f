/*
 * Client-only container screen for CobblestoneAnvilGraphiczMenu, laid out the same way as the
 * other anvil screens: a 178 by 180 background, three overlay images, a title, a text field, a
 * Rename checkbox and a Use button. func_231158_b_ creates the widgets and registers the text
 * field and checkbox in the guistate map the menu shares, under "text:input" and
 * "checkbox:checkbox". Rendering, key handling and ticking all touch input, so func_231158_b_ must
 * have run before any of them.
 */
package net.mcreator.moreanvils.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.moreanvils.MoreanvilsMod;
import net.mcreator.moreanvils.network.CobblestoneAnvilGraphiczButtonMessage;
import net.mcreator.moreanvils.world.inventory.CobblestoneAnvilGraphiczMenu;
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
public class CobblestoneAnvilGraphiczGuiWindow extends ContainerScreen<CobblestoneAnvilGraphiczMenu> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map as CobblestoneAnvilGraphiczMenu.guistate, so the text field and checkbox stored
	 * under fixed keys are visible there; each init overwrites them.
	 */
	private final static HashMap guistate = CobblestoneAnvilGraphiczMenu.guistate;
	TextFieldWidget input;
	CheckboxButton checkbox;

	public CobblestoneAnvilGraphiczGuiWindow(CobblestoneAnvilGraphiczMenu container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		// x, y and z come from the container and are sent unchanged with every Use press.
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used by func_230450_a_ as both the draw size and the texture size of the background
		// image.
		this.field_146999_f = 178;
		this.field_147000_g = 180;
	}

	private static final ResourceLocation texture = new ResourceLocation("moreanvils:textures/cobblestone_anvil_graphicz.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// input never goes through func_230480_a_, so this explicit call is what draws it, after
		// the tooltip pass.
		input.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the background; e.g. field_230709_l_ = 300 gives l = (300 - 180) / 2 = 60.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("moreanvils:textures/hammer.png"));
		// Overlay sizes (30x30, 13x13, 13x10) appear twice in each call, once as the drawn size
		// and once as the texture size.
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
		// The check for key 256 comes first so closing still works while the field has focus;
		// after that a focused field takes every key and the superclass handler is skipped.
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
		// Pairs with func_197967_a(true) in func_231158_b_, switching it back off when the screen
		// goes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// A new field replaces the old one on each call, so earlier text is lost and the map entry
		// points at the new widget.
		input = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 43, this.field_147009_r + 14, 120, 20, new StringTextComponent(""));
		guistate.put("text:input", input);
		input.func_146203_f(32767);
		this.field_230705_e_.add(this.input);
		this.func_230480_a_(new Button(this.field_147003_i + 124, this.field_147009_r + 68, 40, 20, new StringTextComponent("Use"), e -> {
			// The same id 0 and coordinates go both to the server packet and to the local
			// handleButtonAction call.
			MoreanvilsMod.PACKET_HANDLER.sendToServer(new CobblestoneAnvilGraphiczButtonMessage(0, x, y, z));
			CobblestoneAnvilGraphiczButtonMessage.handleButtonAction((Player) entity, 0, x, y, z);
		}));
		checkbox = new CheckboxButton(this.field_147003_i + 7, this.field_147009_r + 68, 150, 20, new StringTextComponent("Rename"), false);
		// Same map as the guistate alias, reached through the menu class; the checkbox starts
		// unticked.
		CobblestoneAnvilGraphiczMenu.guistate.put("checkbox:checkbox", checkbox);
		this.func_230480_a_(checkbox);
	}
}
