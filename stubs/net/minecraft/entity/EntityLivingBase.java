// Stand-in for Minecraft's living entity, such as a mob.
package net.minecraft.entity;

public class EntityLivingBase extends Entity {
    @Override
    public boolean func_70104_M() {
        return true;
    }
}
