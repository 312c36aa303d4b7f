// Example host: a stand-in for Forge's mod loader and the game's start (not either). It loads the mod the way Forge
// does: finds it by its META-INF/mods.toml, builds the game and mod event buses, registers the event subscribers,
// constructs the @Mod class and fires the registry, setup and villager trade events; then it starts a game.
package example;

import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

public final class ExampleHost {
	private static String modId;
	private static Object mod;

	public static void main(String[] args) throws Exception {
		printRegistered(start(), System.out);
	}

	/** Loads the mod on the first call; each call starts a new game on a new world. */
	public static synchronized Minecraft start() {
		if (mod == null) {
			try {
				load();
			} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
				throw new IllegalStateException("The mod could not be loaded", e);
			}
		}
		return new Minecraft();
	}

	private static void load() throws IOException, URISyntaxException, ReflectiveOperationException {
		// 1. The mod is the classpath root that holds META-INF/mods.toml.
		Path root = Path.of(ExampleHost.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		// This stub reads only the first line starting with modId and needs its value in double
		// quotes, while Forge parses the whole TOML file.
		modId = Files.readAllLines(root.resolve("META-INF/mods.toml")).stream().filter(line -> line.trim().startsWith("modId")).map(line -> line.split("\"")[1]).findFirst().orElseThrow();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ExampleHost.class.getClassLoader()));
			}
		}
		// The game's own blocks and items exist before any mod loads.
		Class.forName(Blocks.class.getName());
		Class.forName(Items.class.getName());
		// 2. Each subscriber goes on the bus it names; the @Mod class is constructed once.
		for (Class<?> type : classes) {
			// This stub ignores the modid and Dist of the subscriber, while Forge registers one
			// only for its own mod and the running side.
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				subscriber.bus().bus().get().register(type);
		}
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
				mod = type.getConstructor().newInstance();
		// 3. The registries in the game's order, the setup events, then the trades of each profession.
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCK_ENTITIES));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
		modBus.post(new FMLCommonSetupEvent());
		// This stub always fires both setup events, while Forge fires client setup only on the
		// client.
		modBus.post(new FMLClientSetupEvent());
		for (VillagerProfession profession : VillagerProfession.ALL) {
			Map<Integer, List<VillagerTrades.ItemListing>> trades = new TreeMap<>();
			for (int level = 1; level <= 5; level++)
				trades.put(level, new ArrayList<>());
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
			VillagerTrades.TRADES.put(profession, trades);
		}
	}

	/** 4. What the mod registered; its menus are opened on the given game's world to find their screens. */
	public static void printRegistered(Minecraft game, PrintStream out) throws IllegalAccessException {
		print(out, "Blocks", ForgeRegistries.BLOCKS);
		print(out, "Items", ForgeRegistries.ITEMS);
		out.println("Block entity types:");
		Map<String, List<String>> menus = new TreeMap<>();
		ServerPlayer player = game.f_91074_.serverPlayer;
		int x = 0;
		for (BlockEntityType<?> type : ours(ForgeRegistries.BLOCK_ENTITIES)) {
			Block block = type.validBlocks().iterator().next();
			BlockPos pos = new BlockPos(x++, 200, 0);
			game.serverLevel.m_7731_(pos, block.m_49966_(), 3);
			out.println("  " + type.getRegistryName() + " -> " + game.serverLevel.m_7702_(pos).getClass().getSimpleName() + " for " + block.getRegistryName());
			if (game.serverLevel.m_7702_(pos) instanceof MenuProvider provider) {
				AbstractContainerMenu menu = provider.m_7208_(0, player.m_150109_(), player);
				String screen = MenuScreens.screenFor(menu, player.m_150109_(), provider.m_5446_()).getClass().getSimpleName();
				menus.computeIfAbsent(menu.getType().getRegistryName() + " opens " + screen, key -> new ArrayList<>()).add(block.getRegistryName().m_135815_());
			}
		}
		out.println("Menu types:");
		menus.forEach((menu, blocks) -> out.println("  " + menu + " (from " + String.join(", ", blocks) + ")"));
		for (Field field : mod.getClass().getFields()) {
			if (field.get(null) instanceof SimpleChannel channel) {
				out.println("Network messages on " + channel.getName() + " (protocol " + channel.getProtocolVersion() + "):");
				channel.registeredMessages().forEach((type, index) -> out.println("  " + index + ": " + type.getSimpleName()));
			}
		}
		out.println("Trades added:");
		VillagerTrades.TRADES.forEach((profession, levels) -> levels.forEach((level, listings) -> listings.forEach(listing -> out.println("  " + profession + " level " + level + ": " + listing.m_5670_(null, new Random(0))))));
	}

	private static void print(PrintStream out, String title, IForgeRegistry<?> registry) {
		out.println(title + ":");
		for (ForgeRegistryEntry<?> entry : ours(registry))
			out.println("  " + entry.getRegistryName() + " (" + entry.getClass().getSimpleName() + ")");
	}

	private static <T extends ForgeRegistryEntry<T>> List<T> ours(IForgeRegistry<T> registry) {
		return registry.getEntries().values().stream().filter(entry -> entry.getRegistryName().m_135827_().equals(modId)).toList();
	}
}
