// Stand-in for Iron's Spells 'n Spellbooks' MagicData: the caster's running cast, counted down by the host.
package io.redspace.ironsspellbooks.api.magic;

public class MagicData {
    private int castDuration;
    private int castDurationRemaining;

    public void beginCast(int castDuration) {
        this.castDuration = castDuration;
        this.castDurationRemaining = castDuration;
    }

    public void tickCast() {
        castDurationRemaining--;
    }

    public int getCastDuration() {
        return castDuration;
    }

    public int getCastDurationRemaining() {
        return castDurationRemaining;
    }
}
