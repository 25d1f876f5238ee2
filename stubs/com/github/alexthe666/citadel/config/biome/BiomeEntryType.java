// Stand-in for Citadel's BiomeEntryType (no registry serves it): plain, only what poison_dragons calls.
package com.github.alexthe666.citadel.config.biome;
public enum BiomeEntryType { REGISTRY_NAME, BIOME_TAG }
