// Stand-in for Uranus's TabulaModelHandlerHelper (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.uranus.client.model.util;
import com.iafenvoy.uranus.client.model.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public final class TabulaModelHandlerHelper {
    public static <T extends Entity> TabulaModel<T> getModel(ResourceLocation model, Supplier<?> animator) { return new TabulaModel<>(model, animator); }
}
