// Stand-in for Minecraft's Entity, such as a dropped item.
package net.minecraft.entity;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public Entity field_70153_n, field_70154_o;
    public double field_70165_t, field_70161_v, field_70159_w, field_70179_y;
    public float field_70144_Y;
    public AxisAlignedBB field_70121_D;

    public void func_70078_a(Entity entity) {
        field_70154_o = entity;
        entity.field_70153_n = this;
    }

    /**
     * y is dropped here; Minecraft adds it to vertical motion too.
     */
    public void func_70024_g(double x, double y, double z) {
        field_70159_w += x;
        field_70179_y += z;
    }

    public boolean func_70104_M() {
        return false;
    }
}
