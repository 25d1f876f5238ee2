// Stand-in for JEI's JeiPlugin (no registry serves it): plain, only what poison_dragons calls.
package mezz.jei.api;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface JeiPlugin {}
