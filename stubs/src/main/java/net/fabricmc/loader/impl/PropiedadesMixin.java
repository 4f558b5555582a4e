/* Stand-in de Fabric Loader: las propiedades globales de Mixin, en un mapa. */
package net.fabricmc.loader.impl;

import java.util.HashMap;
import java.util.Map;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public final class PropiedadesMixin implements IGlobalPropertyService {
    private record Clave(String nombre) implements IPropertyKey {
    }

    private final Map<IPropertyKey, Object> valores = new HashMap<>();

    @Override
    public IPropertyKey resolveKey(String nombre) {
        return new Clave(nombre);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey clave) {
        return (T) valores.get(clave);
    }

    @Override
    public void setProperty(IPropertyKey clave, Object valor) {
        valores.put(clave, valor);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey clave, T porDefecto) {
        return (T) valores.getOrDefault(clave, porDefecto);
    }

    @Override
    public String getPropertyString(IPropertyKey clave, String porDefecto) {
        Object valor = valores.get(clave);
        return valor == null ? porDefecto : valor.toString();
    }
}
