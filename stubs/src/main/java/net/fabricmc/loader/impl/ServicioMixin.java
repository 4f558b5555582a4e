/*
 * Stand-in de Fabric Loader (su servicio de Mixin): da a la biblioteca Mixin real las clases
 * y sus bytes, y se queda con la fábrica del transformador que Mixin le entrega.
 */
package net.fabricmc.loader.impl;

import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;

public final class ServicioMixin extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
    static IMixinTransformerFactory fabrica;

    @Override
    public String getName() {
        return "Fabric (stand-in)";
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public IClassProvider getClassProvider() {
        return this;
    }

    @Override
    public IClassBytecodeProvider getBytecodeProvider() {
        return this;
    }

    @Override
    public ITransformerProvider getTransformerProvider() {
        return null;
    }

    @Override
    public IClassTracker getClassTracker() {
        return null;
    }

    @Override
    public IMixinAuditTrail getAuditTrail() {
        return null;
    }

    @Override
    public Collection<String> getPlatformAgents() {
        return List.of("org.spongepowered.asm.launch.platform.MixinPlatformAgentDefault");
    }

    @Override
    public IContainerHandle getPrimaryContainer() {
        return new ContainerHandleVirtual(getName());
    }

    @Override
    public InputStream getResourceAsStream(String nombre) {
        return CargadorMixin.class.getClassLoader().getResourceAsStream(nombre);
    }

    @Override
    public MixinEnvironment.CompatibilityLevel getMaxCompatibilityLevel() {
        return MixinEnvironment.CompatibilityLevel.JAVA_21;
    }

    @Override
    public void offer(IMixinInternal interno) {
        if (interno instanceof IMixinTransformerFactory f) fabrica = f;
        super.offer(interno);
    }

    @Override
    public URL[] getClassPath() {
        return new URL[0];
    }

    @Override
    public Class<?> findClass(String nombre) throws ClassNotFoundException {
        return findClass(nombre, true);
    }

    @Override
    public Class<?> findClass(String nombre, boolean iniciar) throws ClassNotFoundException {
        return Class.forName(nombre, iniciar, ClassLoader.getSystemClassLoader());
    }

    @Override
    public Class<?> findAgentClass(String nombre, boolean iniciar) throws ClassNotFoundException {
        return findClass(nombre, iniciar);
    }

    @Override
    public ClassNode getClassNode(String nombre) throws ClassNotFoundException {
        return getClassNode(nombre, true, 0);
    }

    @Override
    public ClassNode getClassNode(String nombre, boolean transformar) throws ClassNotFoundException {
        return getClassNode(nombre, transformar, 0);
    }

    /**
     * The transformar flag is ignored here: the node is always read from the class bytes as they
     * sit on the classpath, unlike Fabric Loader's Mixin service, which fetches the bytes through
     * its launcher and runs its transformers when the flag asks for it.
     */
    @Override
    public ClassNode getClassNode(String nombre, boolean transformar, int opciones) throws ClassNotFoundException {
        byte[] bytes = CargadorMixin.bytesDe(nombre.replace('/', '.'));
        if (bytes == null) throw new ClassNotFoundException(nombre);
        ClassNode nodo = new ClassNode();
        new ClassReader(bytes).accept(nodo, opciones);
        return nodo;
    }
}
