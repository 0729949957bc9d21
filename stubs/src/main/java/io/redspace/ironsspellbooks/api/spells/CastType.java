// Stand-in for Iron's Spells 'n Spellbooks' CastType.
package io.redspace.ironsspellbooks.api.spells;

public enum CastType {
    INSTANT,
    LONG,
    CONTINUOUS
}
