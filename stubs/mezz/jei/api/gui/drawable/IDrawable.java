// Stand-in for JEI's IDrawable (no registry serves it): plain, only what poison_dragons calls.
package mezz.jei.api.gui.drawable;
public interface IDrawable {
}
