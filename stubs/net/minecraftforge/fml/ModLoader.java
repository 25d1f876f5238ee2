// Stand-in for Forge's ModLoader (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.fml;
import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;
import com.mojang.serialization.*;
import java.io.*;
import java.nio.charset.*;
import java.util.function.*;
import java.util.stream.*;
import mezz.jei.library.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.placement.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.javafmlmod.*;
import com.google.gson.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import mezz.jei.api.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraftforge.common.world.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;
// Loads one mod as FML does: its mods.toml and classes, buses, registries, configs and setup events, then its recipes and
// worldgen data; one mod per JVM, a second call returns it.
public class ModLoader {
    // Vanilla registries in their order, then Forge's; any other registry fires after these, in creation order.
    static final List<String> REGISTRY_ORDER = List.of("minecraft:sound_event", "minecraft:block", "minecraft:entity_type", "minecraft:item",
            "minecraft:block_entity_type", "minecraft:menu", "minecraft:recipe_type", "minecraft:recipe_serializer", "minecraft:worldgen/feature",
            "minecraft:worldgen/structure_piece", "minecraft:worldgen/structure_type", "minecraft:creative_mode_tab", "forge:biome_modifier_serializers");
    static final Map<String, String> HOST_MODS = Map.of("iceandfire", "com.iafenvoy.iceandfire.IceAndFire");
    private static ModLoader loaded;
    public final String modId;
    public final Dist dist;
    public final Path gameDir;
    public final IEventBus modBus = new EventBus();
    public UnmodifiableConfig modInfo;
    public Object mod;
    public final Map<ModConfig.Type, Path> configFiles = new EnumMap<>(ModConfig.Type.class);
    public Map<EntityType<?>, EntityRendererProvider<?>> renderers = Map.of();
    public final List<IModPlugin> jeiPlugins = new ArrayList<>();
    public JeiStandIn jei;
    private Path root;
    private ModLoader(String modId, Dist dist, Path gameDir) { this.modId = modId; this.dist = dist; this.gameDir = gameDir; }
    public static synchronized ModLoader load(String modId, Dist dist, Path gameDir) {
        if (loaded != null) {
            if (loaded.modId.equals(modId) && loaded.dist == dist) return loaded;
            throw new IllegalStateException("Mod " + loaded.modId + " is already loaded on " + loaded.dist);
        }
        ModLoader loader = new ModLoader(modId, dist, gameDir);
        try {
            loader.run();
            loader.loadRecipes();
            loader.loadWorldgen();
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Loading mod " + modId + " failed", e);
        } finally {
            ModLoadingContext.active = null;
        }
        return loaded = loader;
    }
    private void run() throws IOException, URISyntaxException, ReflectiveOperationException {
        FMLEnvironment.dist = dist;
        FMLPaths.loadAbsolutePaths(gameDir);
        if (dist == Dist.CLIENT && Minecraft.m_91087_() == null) new Minecraft(gameDir);
        // 1. The mods.toml that declares the mod; the classpath root holding it holds the mod's classes.
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            UnmodifiableConfig toml = TomlFormat.instance().createParser().parse(url);
            // When more than one mods.toml declares the id, the last one read wins here, unlike
            // FML, which stops loading with a duplicate-mod error.
            for (UnmodifiableConfig info : toml.<List<UnmodifiableConfig>>getOrElse("mods", List.of())) if (modId.equals(info.get("modId"))) { modInfo = info; root = rootOf(url); }
            // The host mods it depends on load first; a stand-in mod registers its entries when its main class loads.
            List<UnmodifiableConfig> dependencies = toml.getOrElse(List.of("dependencies", modId), List.of());
            for (UnmodifiableConfig dependency : dependencies) {
                String main = HOST_MODS.get(dependency.<String>get("modId"));
                if (main != null) Class.forName(main, true, loader);
            }
        }
        if (root == null) throw new IllegalStateException("No META-INF/mods.toml declares mod " + modId);
        List<Class<?>> annotated = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String bytes = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
                // Candidate classes are found by searching each class file's bytes for the
                // annotation descriptor text rather than by FML's annotation scan data; the Mod
                // prefix also matches Mod$EventBusSubscriber and any other nested type of Mod.
                if (!bytes.contains("Lnet/minecraftforge/fml/common/Mod") && !bytes.contains("Lmezz/jei/api/JeiPlugin;")) continue;
                String name = root.relativize(file).toString().replace(root.getFileSystem().getSeparator(), ".");
                annotated.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
        }
        Class<?> modClass = annotated.stream().filter(c -> c.isAnnotationPresent(Mod.class) && modId.equals(c.getAnnotation(Mod.class).value()))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class under " + modInfo));
        String pkg = modClass.getPackageName() + ".";
        // Subscriber and JEI plugin classes outside the @Mod class's package are dropped here; FML
        // takes them from the whole mod file's scan data instead.
        annotated.removeIf(c -> !c.getName().startsWith(pkg));
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId, modBus);
        ModLoadingContext.active = context;
        mod = construct(modClass);
        ModLoadingContext.active = null;
        // 2. Automatic subscribers, on their bus and side.
        for (Class<?> c : annotated) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s == null || !(s.modid().isEmpty() || s.modid().equals(modId)) || !Arrays.asList(s.value()).contains(dist)) continue;
            (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        // 3. Registries, 4. attributes and spawn placements.
        List<ForgeRegistry<?>> registries = new ArrayList<>(ForgeRegistry.all());
        registries.sort(Comparator.comparingInt(r -> { int i = REGISTRY_ORDER.indexOf(r.getRegistryName().toString()); return i < 0 ? REGISTRY_ORDER.size() : i; }));
        for (ForgeRegistry<?> registry : registries) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        // 5. Configs, 6. setup.
        for (ModConfig config : context.configs) {
            // Every config type, SERVER included, is read from the shared config directory at load
            // time, unlike Forge, which loads SERVER configs per world when a server starts.
            Path file = FMLPaths.CONFIGDIR.get().resolve(config.fileName);
            config.spec.load(file);
            configFiles.put(config.type, file);
        }
        FMLCommonSetupEvent common = new FMLCommonSetupEvent();
        modBus.post(common);
        common.runEnqueuedWork();
        if (dist != Dist.CLIENT) return;
        EntityRenderersEvent.RegisterRenderers renderEvent = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderEvent);
        renderers = Collections.unmodifiableMap(renderEvent.renderers);
        FMLClientSetupEvent client = new FMLClientSetupEvent();
        modBus.post(client);
        client.runEnqueuedWork();
        for (Class<?> c : annotated) if (c.isAnnotationPresent(JeiPlugin.class)) jeiPlugins.add((IModPlugin) construct(c));
        jei = JeiStandIn.run(jeiPlugins);
    }
    // 7. Data: each data/<ns>/recipes/**.json under the mod root, read by the serializer its "type" names, into the server's recipes.
    private void loadRecipes() throws IOException {
        Path data = root.resolve("data");
        if (!Files.isDirectory(data)) return;
        try (Stream<Path> files = Files.walk(data)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
                Path rel = data.relativize(file);
                if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("recipes")) continue;
                String path = rel.subpath(2, rel.getNameCount()).toString().replace(root.getFileSystem().getSeparator(), "/");
                // Recipes come only from the mod's own data folder, read once, unlike Minecraft,
                // which rebuilds them from every datapack on each reload.
                ServerLevel.RECIPES.load(new ResourceLocation(rel.getName(0).toString(), path.substring(0, path.length() - 5)), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
            }
        }
    }
    // 7. Worldgen: data/<ns>/<registry>/*.json into the registry so named (structures and biome modifiers by the codec their "type"
    // names), biome tags onto the biomes, the modifiers applied to each.
    private void loadWorldgen() throws IOException {
        data("worldgen/configured_feature", ConfiguredFeature.CODEC::decode);
        data("worldgen/placed_feature", j -> PlacedFeature.f_191773_.decode(j).m_203334_());
        data("worldgen/structure", j -> ForgeRegistry.<StructureType<?>>of(new ResourceLocation("worldgen/structure_type")).getValue(new ResourceLocation(j.get("type").getAsString())).m_226879_().decode(j));
        data("worldgen/structure_set", j -> j);
        var tags = data("tags/worldgen/biome", j -> j);
        // Each value is taken as a plain biome id; unlike vanilla tag loading, #tag references,
        // object entries and the replace flag are not handled.
        for (ResourceLocation tag : tags.getKeys()) tags.getValue(tag).getAsJsonArray("values").forEach(b -> Biomes.HOLDERS.get(new ResourceLocation(b.getAsString())).tags.add(TagKey.m_203882_(Registries.f_256952_, tag)));
        var modifiers = List.copyOf(data("forge:biome_modifier", j -> ForgeRegistry.<Codec<? extends BiomeModifier>>of(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS.m_135782_())
                .getValue(new ResourceLocation(j.get("type").getAsString())).decode(j)).getValues());
        for (Holder<Biome> biome : Biomes.HOLDERS.values()) biome.m_203334_().info = ModifiableBiomeInfo.applyBiomeModifiers(biome, modifiers);
    }
    private <T> ForgeRegistry<T> data(String registry, Function<JsonObject, T> decoder) throws IOException {
        ForgeRegistry<T> entries = ForgeRegistry.of(new ResourceLocation(registry));
        Path data = root.resolve("data");
        try (Stream<Path> files = Files.walk(data)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) {
                String rel = data.relativize(file).toString().replace(root.getFileSystem().getSeparator(), "/"), ns = rel.split("/")[0], path = rel.substring(ns.length() + 1), dir = registry.replace(':', '/') + "/";
                if (path.startsWith(dir)) entries.register(new ResourceLocation(ns, path.substring(dir.length(), path.length() - 5)), decoder.apply(JsonParser.parseString(Files.readString(file)).getAsJsonObject()));
            }
        }
        return entries;
    }
    private static Path rootOf(URL modsToml) throws IOException, URISyntaxException {
        String url = modsToml.toString();
        if (!url.startsWith("jar:")) return Path.of(modsToml.toURI()).getParent().getParent();
        return FileSystems.newFileSystem(Path.of(new URI(url.substring(4, url.indexOf("!/"))))).getPath("/");
    }
    private static Object construct(Class<?> c) throws ReflectiveOperationException {
        Constructor<?> constructor = c.getDeclaredConstructor();
        constructor.setAccessible(true);
        try {
            return constructor.newInstance();
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            if (e.getCause() instanceof Error err) throw err;
            throw e;
        }
    }
}
