/*
 * Checks the mod's biome lists, biome modifiers, placed features and structures, with settings
 * read through PoisonDragonConfig from a TOML file. config writes that file under a
 * [poison_dragons] header and reloads the spec, and runs with no keys after every test. ground
 * builds a fresh level with a floor at y = 63. jungle applies biome modifiers to the jungle holder
 * and flattens its features and spawners into one comparable string. RANDOM is static and seeded
 * with 3, so its sequence continues across tests.
 */
package com.fenvivo.poisondragons.world;

import static com.fenvivo.poisondragons.config.PoisonDragonBiomeConfig.*;
import static com.github.alexthe666.citadel.config.biome.BiomeEntryType.*;
import static com.iafenvoy.iceandfire.registry.IafBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fenvivo.poisondragons.Boot;
import com.fenvivo.poisondragons.config.*;
import com.fenvivo.poisondragons.entity.PoisonDragonEntity;
import com.fenvivo.poisondragons.registry.*;
import com.github.alexthe666.citadel.config.biome.SpawnBiomeData;
import com.google.gson.JsonParser;
import com.iafenvoy.iceandfire.world.structure.*;
import java.nio.file.Files;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;
import net.minecraftforge.common.world.*;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.*;

class WorldGenTest {
    static final Holder<Biome> JUNGLE = biome("jungle"), PLAINS = biome("plains");
    static final RandomSource RANDOM = RandomSource.m_216335_(3);
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    @BeforeAll
    static void boot() { assertNotNull(Boot.LOADER.mod); }
    @AfterEach
    void config() throws Exception { config(""); }
    static void config(String toml) throws Exception {
        // Replaces the whole file each time, so only the keys in toml appear in it.
        Files.writeString(Boot.configFile(), "[poison_dragons]\n" + toml);
        PoisonDragonConfig.SPEC.load(Boot.configFile());
    }
    static Holder<Biome> biome(String name) { return Biomes.HOLDERS.get(new ResourceLocation(name)); }
    /**
     * Looks up id in the poison_dragons namespace of the named registry, with T left for the
     * caller to choose unchecked.
     */
    static <T> T get(String registry, String id) { return ForgeRegistry.<T>of(new ResourceLocation(registry)).getValue(new ResourceLocation("poison_dragons", id)); }
    static PlacedFeature placed(String id) { return get("worldgen/placed_feature", id); }
    static ServerLevel ground(int max) {
        ServerLevel level = new ServerLevel();
        // Covers x and z from -20 to max at y = 63, passing flag 2.
        for (int x = -20; x <= max; x++) for (int z = -20; z <= max; z++) level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50440_.m_49966_(), 2);
        return level;
    }
    static String jungle(BiomeModifier... modifiers) {
        // With no arguments, every registered forge:biome_modifier is applied; otherwise only the
        // given ones are.
        var info = ModifiableBiomeInfo.applyBiomeModifiers(JUNGLE, modifiers.length > 0 ? List.of(modifiers) : List.copyOf(ForgeRegistry.<BiomeModifier>of(new ResourceLocation("forge:biome_modifier")).getValues()));
        // Each step prints as STEP=[placed feature paths], followed by the spawner map.
        return info.generationSettings().features.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue().stream().map(h -> h.m_203543_().get().m_135782_().m_135815_()).toList()).toList() + " " + info.mobSpawnSettings().spawners;
    }
    @Test
    void biomeConfigFilesDecideMatches() throws Exception {
        assertTrue(test(poisonDragonCaveBiomes, biome("mangrove_swamp")));
        // Includes the is_jungle tag and excludes bamboo_jungle by name, via the true flag, so
        // jungle matches and bamboo jungle does not.
        var entry = Map.entry("poison_dragons:i8", new SpawnBiomeData().addBiomeEntry(BIOME_TAG, false, "minecraft:is_jungle", 0)
                .addBiomeEntry(REGISTRY_NAME, true, "minecraft:bamboo_jungle", 0));
        assertEquals(List.of(true, false), List.of(test(entry, JUNGLE), test(entry, biome("bamboo_jungle"))));
        var file = Boot.configFile().resolveSibling("poison_dragons/i8.json");
        // Removing bamboo_ from i8.json beside the config file flips both results, so the file on
        // disk decides rather than the entry built in code.
        Files.writeString(file, Files.readString(file).replace("bamboo_", ""));
        assertEquals(List.of(false, true), List.of(test(entry, JUNGLE), test(entry, biome("bamboo_jungle"))));
        // resolve maps the two iceandfire lists to the mod's own lists and its own name to
        // toxicLilyBiomes, while hydra_biomes maps to null.
        assertEquals(Arrays.asList(poisonDragonBiomes, poisonDragonCaveBiomes, toxicLilyBiomes, null), Stream.of("iceandfire:fire_dragon_biomes",
                "iceandfire:ice_dragon_cave_biomes", "poison_dragons:toxic_lily_biomes", "iceandfire:hydra_biomes").map(PoisonDragonBiomeConfig::resolve).toList());
    }
    @Test
    void biomeModifiersAddFeaturesAndSpawn() throws Exception {
        // With every registered modifier, the jungle gains the cave, roost, skeleton and lily,
        // plus one poison dragon spawner of weight 2.
        assertEquals("[UNDERGROUND_STRUCTURES=[poison_dragon_cave], SURFACE_STRUCTURES=[poison_dragon_roost, spawn_poison_dragon_skeleton], VEGETAL_DECORATION=[toxic_lily]]"
                + " {CREATURE=[SpawnerData[type=poison_dragons:poison_dragon, weight=2, minCount=1, maxCount=1]]}", jungle());
        // Applying modifiers leaves the plains holder's own info with no features.
        assertTrue(PLAINS.m_203334_().info.generationSettings().features.isEmpty());
        // A decoded modifier listing only the cave adds just that feature and no spawns.
        assertEquals("[UNDERGROUND_STRUCTURES=[poison_dragon_cave]] {}", jungle(PDFeatureBiomeModifier.makeCodec().decode(JsonParser.parseString("{\"features\": [\"poison_dragons:poison_dragon_cave\"]}"))));
        // Weight 0 drops the spawner while every feature stays. Disabling the dragons drops
        // everything, lily included.
        config("spawnWeight = 0");
        assertTrue(jungle().endsWith("lily]] {}"));
        config("enablePoisonDragons = false");
        assertEquals("[] {}", jungle());
    }
    @Test
    void placedFeaturesPlaceSkeletonAndLilies() throws Exception {
        var skeleton = placed("spawn_poison_dragon_skeleton");
        ServerLevel level = null;
        // Entries containing "= 0" are used alone, and the others get a skeleton chance of 1
        // added. So only the empty entry, with nothing disabled, places a body.
        for (String c : List.of("poisonDragonSkeletonChance = 0", "generatePoisonDragonSkeletons = false\n", "enablePoisonDragons = false\n", "")) {
            config(c.contains("= 0") ? c : c + "poisonDragonSkeletonChance = 1");
            skeleton.place(level = ground(20), RANDOM, ORIGIN);
            assertEquals(c.isEmpty() ? 1 : 0, level.entities.size(), c);
        }
        // level still points at the last loop's level, where the one body was placed.
        var dragon = (PoisonDragonEntity) level.entities.get(0);
        // The body lies at (8.5, 65, 8.5) for origin 0, dead, with its death stage equal to its
        // age in days divided by 10.
        assertEquals(List.of(8.5, 65.0, 8.5, true, dragon.getAgeInDays() / 10), List.of(dragon.m_20185_(), dragon.m_20186_(), dragon.m_20189_(), dragon.isModelDead(), dragon.getDeathStage()));
        int blocks = level.blocks.size();
        assertTrue(placed("toxic_lily").place(level, RANDOM, new BlockPos(-8, 0, -8)) && level.blocks.size() > blocks);
        // Parses as (isLily == y > 63) && y < 65. Every block sits below 65, and a block is a
        // toxic lily exactly when it is above 63, which puts lilies only at 64 on the floor.
        level.blocks.forEach((pos, state) -> assertTrue(state.m_60713_(PDBlocks.TOXIC_LILY.get()) == pos.m_123342_() > 63 && pos.m_123342_() < 65));
    }
    @Test
    void structuresGenerateThroughTheirHooks() throws Exception {
        config("poisonDragonRoostChance = 1\npoisonDragonCaveChance = 1");
        var level = ground(63);
        List<StructurePiece> pieces = new ArrayList<>();
        // c / 4 and c % 4 walk chunk coordinates 0 to 3 on both axes, giving 16 chunks per biome,
        // plains first and then jungle.
        for (Holder<Biome> biome : List.of(PLAINS, JUNGLE)) for (int c = 0; c < 16; c++) pieces.addAll(ChunkGenerator.generate(level, RANDOM, c / 4, c % 4, biome));
        assertEquals(32, pieces.size());
        assertTrue(level.blocks.values().stream().map(b -> b.m_60734_()).toList().containsAll(List.of(CRACKLED_GRASS.get(), CRACKLED_STONE.get(), CRACKLED_COBBLESTONE.get(), CRACKLED_GRAVEL.get(), SAPPHIRE_ORE.get(), GOLD_PILE.get(), Blocks.f_152588_)));
        var c = new StructurePieceSerializationContext();
        // Each piece is saved and reloaded through the piece type registered as
        // poison_dragon_roost or poison_dragon_cave, and must come back as the same class.
        for (StructurePiece p : pieces) assertSame(p.getClass(), WorldGenTest.<StructurePieceType>get("worldgen/structure_piece", p instanceof DragonRoostStructure.DragonRoostPiece ? "poison_dragon_roost" : "poison_dragon_cave").m_210069_(c, p.m_192646_(c)).getClass());
        // Across all pieces, the chest tables seen are exactly the roost, cave and male cave ones.
        assertEquals(Set.of("chest/poison_dragon_roost", "chest/poison_dragon_cave", "chest/poison_dragon_cave_male"), pieces.stream().map(p -> p instanceof DragonRoostStructure.DragonRoostPiece r ? r.chestLootTable
                : ((DragonCaveStructure.DragonCavePiece) p).chestLootTable).map(ResourceLocation::m_135815_).collect(Collectors.toSet()));
        Structure roost = get("worldgen/structure", "poison_dragon_roost");
        // The first rolls of seeds 7184 and 7296 are 0.191 and 0.201, either side of 1 / 5.
        for (String chance : List.of("5", "0")) for (long seed : new long[]{7184, 7296}) {
            config("poisonDragonRoostChance = " + chance);
            // At chance 5 the roost generates only when the seed's first float is below 0.2, and
            // at chance 0 never. So of the four runs, only seed 7184 at chance 5 returns a
            // structure.
            boolean below = RandomSource.m_216335_(seed).m_188501_() < 0.2F;
            assertEquals(chance.equals("5") && below, roost.generate(new ServerLevel(), ORIGIN, RandomSource.m_216335_(seed)) != null);
        }
    }
}
