// Stand-in for Forge's event of a cart meeting an entity.
package net.minecraftforge.event.entity.minecart;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityMinecart;
import net.neoforged.bus.api.Event;

public class MinecartCollisionEvent extends Event {
    public final EntityMinecart minecart;
    public final Entity collider;

    public MinecartCollisionEvent(EntityMinecart minecart, Entity collider) {
        this.minecart = minecart;
        this.collider = collider;
    }
}
