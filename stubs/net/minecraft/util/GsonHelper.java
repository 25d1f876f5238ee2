// Stand-in for Minecraft's GsonHelper (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.util;

import com.google.gson.*;

/**
 * Unlike this stub's messages, which quote the JSON itself, Minecraft's messages name the
 * element's type.
 */
public class GsonHelper {
    public static JsonObject m_13930_(JsonObject json, String member) {
        if (json.get(member) instanceof JsonObject o) return o;
        throw new JsonSyntaxException(json.has(member) ? "Expected " + member + " to be a JsonObject, was " + json.get(member) : "Missing " + member + ", expected to find a JsonObject");
    }
    public static int m_13824_(JsonObject json, String member, int fallback) {
        if (!json.has(member)) return fallback;
        if (json.get(member) instanceof JsonPrimitive p && p.isNumber()) return p.getAsInt();
        throw new JsonSyntaxException("Expected " + member + " to be a Int, was " + json.get(member));
    }
}
