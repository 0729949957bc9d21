// Stand-in for Iron's Spells 'n Spellbooks' SpellAnimations: the one animation this mod names.
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.util.AnimationHolder;

public class SpellAnimations {
    public static final AnimationHolder ANIMATION_CONTINUOUS_CAST_ONE_HANDED = new AnimationHolder("continuous_cast_one_handed");
}
