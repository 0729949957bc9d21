/*
 * Registers the tech spells imported from spell.tech into the spell registry provided by the
 * spellbook library. Each constant builds its spell instance as soon as the class initializes and
 * hands it to registerSpell, which files it under the spell's own name. A constant resolves only
 * after register has attached SPELLS to the mod event bus and the registry event has fired. Static
 * fields initialize from top to bottom, so SPELLS must stay declared above every registerSpell
 * call.
 */
package net.valderio.warium_n_spell_book.registries;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.valderio.warium_n_spell_book.spell.tech.ArmorPeelerRocket;
import net.valderio.warium_n_spell_book.spell.tech.ArtilleryFireShell;
import net.valderio.warium_n_spell_book.spell.tech.ArtilleryGasShell;
import net.valderio.warium_n_spell_book.spell.tech.ArtilleryHeShell;
import net.valderio.warium_n_spell_book.spell.tech.ArtillerySolidShell;
import net.valderio.warium_n_spell_book.spell.tech.BirdShotgun;
import net.valderio.warium_n_spell_book.spell.tech.DragonBreath;
import net.valderio.warium_n_spell_book.spell.tech.ExtraLargeBullet;
import net.valderio.warium_n_spell_book.spell.tech.FireSpearRocket;
import net.valderio.warium_n_spell_book.spell.tech.Grenade;
import net.valderio.warium_n_spell_book.spell.tech.IncendiaryGrenade;
import net.valderio.warium_n_spell_book.spell.tech.LargeAPBullet;
import net.valderio.warium_n_spell_book.spell.tech.LargeAPShell;
import net.valderio.warium_n_spell_book.spell.tech.LargeBullet;
import net.valderio.warium_n_spell_book.spell.tech.LargeFlakShell;
import net.valderio.warium_n_spell_book.spell.tech.LargeHeShell;
import net.valderio.warium_n_spell_book.spell.tech.LargeHeatShell;
import net.valderio.warium_n_spell_book.spell.tech.LargeSmokeShell;
import net.valderio.warium_n_spell_book.spell.tech.LargeSolidShell;
import net.valderio.warium_n_spell_book.spell.tech.LargeStealthBullet;
import net.valderio.warium_n_spell_book.spell.tech.MediumAPbullet;
import net.valderio.warium_n_spell_book.spell.tech.MediumApShell;
import net.valderio.warium_n_spell_book.spell.tech.MediumBullet;
import net.valderio.warium_n_spell_book.spell.tech.MediumFlakShell;
import net.valderio.warium_n_spell_book.spell.tech.MediumHeShell;
import net.valderio.warium_n_spell_book.spell.tech.MediumStealthBullet;
import net.valderio.warium_n_spell_book.spell.tech.MortarShell;
import net.valderio.warium_n_spell_book.spell.tech.MortarSmokeShell;
import net.valderio.warium_n_spell_book.spell.tech.SeekerSpearMissile;
import net.valderio.warium_n_spell_book.spell.tech.SlugShotgun;
import net.valderio.warium_n_spell_book.spell.tech.SmallBullet;
import net.valderio.warium_n_spell_book.spell.tech.SmallHeShell;
import net.valderio.warium_n_spell_book.spell.tech.SmallHollowPointBullet;
import net.valderio.warium_n_spell_book.spell.tech.SmallShell;
import net.valderio.warium_n_spell_book.spell.tech.SmallStealthBullet;
import net.valderio.warium_n_spell_book.spell.tech.SmokeGrenade;

public class SpellRegistries {

    /**
     * The registry key comes from SpellRegistry and the namespace is this mod's, so ids take the
     * form warium_n_spell_book:<spell name>.
     */
    public static final DeferredRegister<AbstractSpell> SPELLS = DeferredRegister.create(SpellRegistry.SPELL_REGISTRY_KEY, "warium_n_spell_book");
    /**
     * Calling this static method first initializes the class, so every constant below is already
     * queued in SPELLS when it is attached. It must run before the registry event fires, because
     * DeferredRegister rejects entries added after that.
     */
    public static void register(IEventBus eventBus) {
        SPELLS.register(eventBus);
    }

    /**
     * The registry name comes from getSpellName(), not from the field name, so two spells
     * reporting the same name would collide and DeferredRegister would reject the second. The
     * supplier returns the single instance built at the call site rather than a new one each time.
     */
    public static RegistryObject<AbstractSpell> registerSpell(AbstractSpell spell) {
        return SPELLS.register(spell.getSpellName(), () -> spell);
    }

    //small ammo
    public static final RegistryObject<AbstractSpell> SMALL_BULLET = registerSpell(new SmallBullet());
    public static final RegistryObject<AbstractSpell> SMALL_HOLLOW_POINT_BULLET = registerSpell(new SmallHollowPointBullet());
    public static final RegistryObject<AbstractSpell> SMALL_STEALTH_BULLET = registerSpell(new SmallStealthBullet());
    public static final RegistryObject<AbstractSpell> SLUG_SHOOTGUN = registerSpell(new SlugShotgun());
    /**
     * BUCKSHOT_SHOOTGUN holds a BirdShotgun instance, and its registry id is whatever that class
     * reports, not anything derived from the field name.
     */
    public static final RegistryObject<AbstractSpell> BUCKSHOT_SHOOTGUN = registerSpell(new BirdShotgun());
    public static final RegistryObject<AbstractSpell> DRAGON_BREATH_SHOOTGUN = registerSpell(new DragonBreath());

    //medium ammo
    public static final RegistryObject<AbstractSpell> MEDIUM_AP_BULLET = registerSpell(new MediumAPbullet());
    /**
     * Order inside a group only changes the order in which entries are queued in SPELLS; it
     * changes no id.
     */
    public static final RegistryObject<AbstractSpell> MEDIUM_BULLET = registerSpell(new MediumBullet());
    public static final RegistryObject<AbstractSpell> MEDIUM_STEALTH_BULLET = registerSpell(new MediumStealthBullet());

    //large ammo
    public static final RegistryObject<AbstractSpell> LARGE_AP_BULLET = registerSpell(new LargeAPBullet());
    public static final RegistryObject<AbstractSpell> LARGE_BULLET = registerSpell(new LargeBullet());
    public static final RegistryObject<AbstractSpell> LARGE_STEALTH_BULLET = registerSpell(new LargeStealthBullet());
    public static final RegistryObject<AbstractSpell> EXTRA_LARGE_BULLET = registerSpell(new ExtraLargeBullet());

    //tank shells
    public static final RegistryObject<AbstractSpell> SMALL_HE_SHELL = registerSpell(new SmallHeShell());
    /**
     * The // group headings only sort fields for reading and have no effect on registration.
     */
    public static final RegistryObject<AbstractSpell> SMALL_SHELL = registerSpell(new SmallShell());
    public static final RegistryObject<AbstractSpell> MEDIUM_AP_SHELL = registerSpell(new MediumApShell());
    public static final RegistryObject<AbstractSpell> MEDIUM_HE_SHELL = registerSpell(new MediumHeShell());
    public static final RegistryObject<AbstractSpell> MEDIUM_FLAK_SHELL = registerSpell(new MediumFlakShell());
    public static final RegistryObject<AbstractSpell> LARGE_SOLID_SHELL = registerSpell(new LargeSolidShell());
    public static final RegistryObject<AbstractSpell> LARGE_HE_SHELL = registerSpell(new LargeHeShell());
    public static final RegistryObject<AbstractSpell> LARGE_HEAT_SHELL = registerSpell(new LargeHeatShell());
    public static final RegistryObject<AbstractSpell> LARGE_AP_SHELL = registerSpell(new LargeAPShell());
    public static final RegistryObject<AbstractSpell> LARGE_FLAK_SHELL = registerSpell(new LargeFlakShell());
    public static final RegistryObject<AbstractSpell> LARGE_SMOKE_SHELL = registerSpell(new LargeSmokeShell());

    //artillery shells
    public static final RegistryObject<AbstractSpell> ARTILLERY_HE_SHELL = registerSpell(new ArtilleryHeShell());
    /**
     * Each spell class is instantiated exactly once here, so any state held on an instance is
     * shared by everything that looks the spell up.
     */
    public static final RegistryObject<AbstractSpell> ARTILLERY_GAS_SHELL = registerSpell(new ArtilleryGasShell());
    public static final RegistryObject<AbstractSpell> ARTILLERY_FIRE_SHELL = registerSpell(new ArtilleryFireShell());
    public static final RegistryObject<AbstractSpell> ARTILLERY_SOLID_SHELL = registerSpell(new ArtillerySolidShell());

    //mortar shells
    public static final RegistryObject<AbstractSpell> MORTAR_SHELL = registerSpell(new MortarShell());
    public static final RegistryObject<AbstractSpell> MORTAR_SMOKE_SHELL = registerSpell(new MortarSmokeShell());

    //rockets
    public static final RegistryObject<AbstractSpell> ARMOR_PEELER_ROCKET = registerSpell(new ArmorPeelerRocket());
    public static final RegistryObject<AbstractSpell> FIRE_SPEAR_ROCKET = registerSpell(new FireSpearRocket());
    /**
     * A RegistryObject's get() throws until registration has happened, so other code should read
     * these constants only after the registry event, not during its own static initialization.
     */
    public static final RegistryObject<AbstractSpell> SEEKER_SPEAR_MISSILE = registerSpell(new SeekerSpearMissile());


    //grenades
    public static final RegistryObject<AbstractSpell> GRENADE = registerSpell(new Grenade());
    public static final RegistryObject<AbstractSpell> INCENDIARY_GRENADE = registerSpell(new IncendiaryGrenade());
    /**
     * Adding a spell takes its class, an import and one more registerSpell line here; nothing else
     * in this class has to change.
     */
    public static final RegistryObject<AbstractSpell> SMOKE_GRENADE = registerSpell(new SmokeGrenade());
}
