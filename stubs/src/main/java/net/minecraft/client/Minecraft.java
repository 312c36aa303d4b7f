// Stand-in for the game's class of this name (not the game): the client, with its level, player and screen,
// beside the one server level of the game it plays.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	private static Minecraft instance;

	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final Font font = new Font();
	public final ServerLevel serverLevel;
	public final ClientLevel f_91073_;
	public final LocalPlayer f_91074_;
	public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode(this);
	public Screen f_91080_;
	public int guiWidth = 427, guiHeight = 240;
	// The older names, for the *GuiWindow classes only.
	public KeyboardListener field_195559_v;
	public ClientPlayerEntity field_71439_g;

	/** A new game on a new world, with one player; it becomes the instance. */
	public Minecraft() {
		this.serverLevel = new ServerLevel();
		this.f_91073_ = new ClientLevel(serverLevel);
		this.f_91074_ = new LocalPlayer(f_91073_, new ServerPlayer(serverLevel));
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	/** Removes the old screen, posts Forge's opening event for a new one and initialises it. */
	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7861_();
		if (screen != null)
			MinecraftForge.EVENT_BUS.post(new ScreenEvent.Opening(f_91080_, screen));
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, guiWidth, guiHeight);
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		// Always null here, unlike the game, which returns its texture manager.
		return null;
	}
}
