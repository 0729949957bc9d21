// Stand-in for Iron's Spells 'n Spellbooks' AnimationHolder: names an animation; nothing is rendered.
package io.redspace.ironsspellbooks.api.util;

public class AnimationHolder {
    private final String name;

    public AnimationHolder(String name) {
        this.name = name;
    }
}
