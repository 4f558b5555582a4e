/*
 * Stand-in de Fabric Loader (su cargador de clases): el cargador del sistema
 * (-Djava.system.class.loader) que define él mismo las clases del juego, de Fabric API,
 * de Mod Menu y del mod, pasando cada una por el transformador de la biblioteca Mixin real.
 * Lo demás (JDK, Mixin, Gson, SLF4J, JUnit...) viene del cargador padre.
 */
package net.fabricmc.loader.impl;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;

import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class CargadorMixin extends ClassLoader {
    /**
     * Only classes under these prefixes are defined and transformed here, whereas Knot defines
     * every game and mod class itself.
     */
    private static final String[] PROPIOS = {"net.minecraft.", "net.fabricmc.fabric.", "com.terraformersmc.", "com.melnevan."};

    static {
        ClassLoader.registerAsParallelCapable();
    }

    private IMixinTransformer transformador;

    public CargadorMixin(ClassLoader padre) {
        super(padre);
    }

    @Override
    protected Class<?> loadClass(String nombre, boolean resolver) throws ClassNotFoundException {
        if (!propia(nombre)) return super.loadClass(nombre, resolver);
        synchronized (getClassLoadingLock(nombre)) {
            Class<?> clase = findLoadedClass(nombre);
            if (clase == null) {
                byte[] bytes = bytesDe(nombre);
                if (bytes == null) throw new ClassNotFoundException(nombre);
                bytes = transformador().transformClassBytes(nombre, nombre, bytes);
                clase = defineClass(nombre, bytes, 0, bytes.length);
            }
            if (resolver) resolveClass(clase);
            return clase;
        }
    }

    private static boolean propia(String nombre) {
        for (String prefijo : PROPIOS) {
            if (nombre.startsWith(prefijo)) return true;
        }
        return false;
    }

    /** Los bytes de la clase tal como están en el classpath, o null. */
    static byte[] bytesDe(String nombre) {
        try (InputStream entrada = CargadorMixin.class.getClassLoader()
                .getResourceAsStream(nombre.replace('.', '/') + ".class")) {
            return entrada == null ? null : entrada.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Arranca Mixin con las configuraciones de los mods la primera vez; una vez por JVM. */
    private synchronized IMixinTransformer transformador() {
        if (transformador == null) {
            MixinBootstrap.init();
            transformador = ServicioMixin.fabrica.createTransformer();
            MixinExtrasBootstrap.init();
            // Cliente y servidor van en la misma JVM, como el cliente real con su servidor integrado.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            FabricLoader.getInstance().configuracionesDeMixins().forEach(Mixins::addConfiguration);
            try {
                Method fase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                fase.setAccessible(true);
                fase.invoke(null, MixinEnvironment.Phase.INIT);
                fase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return transformador;
    }
}
