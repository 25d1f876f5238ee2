// Stand-in for JEI's IRecipeSlotsView (no registry serves it): plain, only what poison_dragons calls.
package mezz.jei.api.gui.ingredient;
public interface IRecipeSlotsView {}
