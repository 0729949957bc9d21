// Stand-in for Minecraft's EntityType: here only the size it gives its entities.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
    private final float width;
    private final float height;

    public EntityType(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float m_20678_() {
        return width;
    }

    public float m_20679_() {
        return height;
    }
}
