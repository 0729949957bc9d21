// The example: plays the host's part. It loads the mods as Forge does, logs a player in and casts the spells named on its command line.
package example;

import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.SchoolType;

import net.mcreator.crustychunks.CrustyChunksMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;
import net.valderio.warium_n_spell_book.WariumNSpellBook;

public class ExampleServer {
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        loadMods();
        String modId = WariumNSpellBook.MOD_ID;
        System.out.println("Item " + modId + ":arcane_sulfur, stacks to " + ForgeRegistries.ITEMS.getValue(WariumNSpellBook.id("arcane_sulfur")).m_41459_());
        IForgeRegistry<CreativeModeTab> tabs = RegistryManager.ACTIVE.getRegistry(Registries.f_279569_);
        for (ResourceLocation id : tabs.getKeys()) {
            CreativeModeTab tab = tabs.getValue(id);
            System.out.println("Tab " + id + " '" + tab.m_40786_().m_6111_() + "', icon " + ForgeRegistries.ITEMS.getKey(tab.m_40787_().m_41720_())
                    + ", entries " + tab.displayItems().stream().map(ForgeRegistries.ITEMS::getKey).toList());
        }
        for (ResourceLocation id : ForgeRegistries.ATTRIBUTES.getKeys()) {
            Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(id);
            System.out.println("Attribute " + id + " (" + attribute.m_22087_() + ", default " + attribute.m_22082_() + ")");
        }
        IForgeRegistry<SchoolType> schools = RegistryManager.ACTIVE.getRegistry(SchoolRegistry.SCHOOL_REGISTRY_KEY);
        for (ResourceLocation id : schools.getKeys()) {
            SchoolType school = schools.getValue(id);
            System.out.println("School " + id + " '" + school.getDisplayName().m_6111_() + "', focus " + school.getFocus().location()
                    + ", damage " + school.getDamageType().m_135782_());
        }
        IForgeRegistry<AbstractSpell> spells = RegistryManager.ACTIVE.getRegistry(SpellRegistry.SPELL_REGISTRY_KEY);
        System.out.println("Spells (" + spells.getKeys().size() + "): " + spells.getKeys());

        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        player.m_6034_(0, 64, 0);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        player.receivedMessages.forEach(message -> System.out.println("Player got: " + message.m_6111_()));

        for (String arg : args) {
            String[] parts = arg.split(":");
            AbstractSpell spell = spells.getValue(WariumNSpellBook.id(parts[0]));
            int spellLevel = parts.length == 2 && parts[1].matches("\\d{1,3}") ? Integer.parseInt(parts[1]) : 0;
            if (spell == null || spellLevel < 1 || spellLevel > spell.getDefaultConfig().maxLevel) {
                System.out.println("Skipped '" + arg + "': give a known spell id and a level it allows, as spellid:level");
                continue;
            }
            System.out.println("Casting " + arg);
            cast(spell, spellLevel, level, player);
            for (Entity entity : level.addedEntities) {
                System.out.println("  entity " + entity.getClass().getSimpleName() + " at " + entity.m_20182_() + " motion " + entity.m_20184_()
                        + " owner " + (entity instanceof Projectile projectile && projectile.m_19749_() == player ? "the caster" : "none"));
            }
            level.playedSounds.forEach(sound -> System.out.println("  sound " + sound.sound() + " volume " + sound.volume() + " pitch " + sound.pitch()));
            level.sentParticles.forEach(burst -> System.out.println("  particles x" + burst.count() + " at (" + burst.x() + ", " + burst.y() + ", " + burst.z() + ")"));
            level.addedEntities.clear();
            level.playedSounds.clear();
            level.sentParticles.clear();
        }
    }

    /**
     * Loads the stand-in host mods and this mod once, as Forge does: each @Mod class is constructed
     * with its own mod bus, its @Mod.EventBusSubscriber classes go on the Forge bus, then
     * registration is posted on every mod bus.
     */
    public static synchronized void loadMods() throws Exception {
        if (loaded) {
            return;
        }
        List<Class<?>> modClasses = List.of(CrustyChunksMod.class, IronsSpellbooks.class, WariumNSpellBook.class);
        List<IEventBus> modBuses = new ArrayList<>();
        for (Class<?> modClass : modClasses) {
            IEventBus modBus = new EventBus();
            modBuses.add(modBus);
            // Forge sets each mod's loading context itself while constructing the mod; this stub
            // installs one by hand around each constructor and clears it afterwards.
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
            modClass.getConstructor().newInstance();
            FMLJavaModLoadingContext.set(null);
            for (Class<?> subscriber : classesBeside(modClass)) {
                // This stub puts every @Mod.EventBusSubscriber class on the Forge bus, ignoring
                // the annotation's bus and side settings. Forge instead puts classes marked for
                // the MOD bus on the mod bus and skips those meant for the other side.
                if (subscriber.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    MinecraftForge.EVENT_BUS.register(subscriber);
                }
            }
        }
        // Forge fires RegisterEvent once for each registry, carrying that registry's key; this
        // stub posts a single event with no registry to each mod bus.
        modBuses.forEach(bus -> bus.post(new RegisterEvent()));
        loaded = true;
    }

    /** Every class in the mod class's package and below, found in its folder or jar as Forge's scan does. */
    private static List<Class<?>> classesBeside(Class<?> modClass) throws Exception {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        if (Files.isRegularFile(root)) {
            root = FileSystems.newFileSystem(root).getPath("/");
        }
        Path base = root;
        // Only classes under the mod class's package are found here, while Forge scans the whole
        // mod file for annotations.
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            List<String> names = files.map(file -> base.relativize(file).toString()).filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace('/', '.')).toList();
            List<Class<?>> classes = new ArrayList<>();
            for (String name : names) {
                classes.add(Class.forName(name, false, modClass.getClassLoader()));
            }
            return classes;
        }
    }

    /**
     * Runs a LONG cast as the host does: one server tick per tick of the cast time, with elapsed
     * ticks 0 to castTime - 1, then the cast's end.
     */
    public static void cast(AbstractSpell spell, int spellLevel, Level level, LivingEntity caster) {
        int castTime = spell.getCastTime(spellLevel);
        MagicData magicData = new MagicData();
        magicData.beginCast(castTime);
        for (int tick = 0; tick < castTime; tick++) {
            spell.onServerCastTick(level, spellLevel, caster, magicData);
            magicData.tickCast();
        }
        spell.onCast(level, spellLevel, caster, CastSource.SPELLBOOK, magicData);
    }
}
