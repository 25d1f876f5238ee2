// Stand-in for Minecraft's ChatFormatting (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft;

public enum ChatFormatting { GRAY, DARK_GREEN, GREEN }
