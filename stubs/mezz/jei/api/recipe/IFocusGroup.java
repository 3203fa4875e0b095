// Stand-in for JEI's IFocusGroup: what the player looks up (the stand-in shows recipes unfocused).
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
