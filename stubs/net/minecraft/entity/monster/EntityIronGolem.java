// Stand-in for Minecraft's iron golem.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;

public class EntityIronGolem extends EntityLivingBase {
}
