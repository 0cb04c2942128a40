// Stand-in for Fabric Loader's launcher: boots Mixin, transforms game classes as they load, and runs each mod's main entrypoint.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Launcher {
    private static boolean booted;

    /** Boots once: call before any class that a mixin targets is loaded. */
    public static synchronized void boot() throws Exception {
        if (booted) return;
        booted = true;
        System.setProperty("mixin.service", MixinHost.class.getName());
        MixinBootstrap.init();
        MixinExtrasBootstrap.init();
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json")))
            try (var reader = new InputStreamReader(url.openStream())) { mods.add(new JsonParser().parse(reader).getAsJsonObject()); }
        for (JsonObject mod : mods)
            if (mod.has("mixins")) for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (redefined != null || loader == null || name == null || name.matches("(org/spongepowered|com/llamalad7|org/objectweb|com/google)/.*")) return null;
                try {
                    return MixinHost.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    t.printStackTrace();
                    return null;
                }
            }
        });
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has("main")) continue;
            for (JsonElement entry : entrypoints.getAsJsonArray("main")) {
                Class<?> type = Class.forName(entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString());
                Object instance;
                try {
                    // A static INSTANCE field is used when present, else the no-argument
                    // constructor. An entry's adapter is ignored, unlike in Fabric Loader, which
                    // uses the named language adapter.
                    instance = type.getField("INSTANCE").get(null);
                } catch (NoSuchFieldException e) {
                    instance = type.getConstructor().newInstance();
                }
                ((ModInitializer) instance).onInitialize();
            }
        }
    }
}
