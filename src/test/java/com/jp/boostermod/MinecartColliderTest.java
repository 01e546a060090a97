/*
 * Checks the collision handler that BoosterMod's preInit installs on EntityMinecart. Tests build
 * carts and entities with chosen positions and x motions, call the handler, and assert riders, x
 * motions, posted events or returned boxes.
 */
package com.jp.boostermod;

import static org.junit.Assert.*;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.IMinecartCollisionHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.minecart.MinecartCollisionEvent;
import org.junit.Before;
import org.junit.Test;

public class MinecartColliderTest {
    private IMinecartCollisionHandler handler;

    /**
     * Runs before each test, re-storing the handler in EntityMinecart's static field.
     */
    @Before
    public void load() {
        new BoosterMod().preInit(new FMLPreInitializationEvent());
        handler = EntityMinecart.getCollisionHandler();
    }

    /**
     * Every cart gets its own World, so setting its client flag touches no other cart.
     */
    private EntityMinecart cart(boolean powered, double x, double motionX) {
        EntityMinecart cart = new EntityMinecart(new World(), powered);
        cart.field_70165_t = x;
        cart.field_70159_w = motionX;
        return cart;
    }

    private void assertMotionsAfter(EntityMinecart cart, Entity entity, double cartMotionX, double entityMotionX) {
        handler.onEntityCollision(cart, entity);
        assertEquals(cartMotionX, cart.field_70159_w, 1e-7D);
        assertEquals(entityMotionX, entity.field_70159_w, 1e-7D);
    }

    @Test
    public void preInitRegistersTheCollider() {
        assertTrue(handler instanceof MinecartCollider);
    }

    @Test
    public void onlyAMovingEmptyCartTakesInAFreeMob() {
        EntityMinecart full = cart(false, 0, 0.2D);
        Entity riding = new EntityLivingBase();
        riding.func_70078_a(full);
        Entity mob = new EntityLivingBase();
        EntityMinecart moving = cart(false, 0, 0.2D);
        // The accepted pair must stay at index 6, as the check below compares against pairs[6].
        // The refusals before it are a slow 0.09 cart, a powered cart, a full cart, a player, an
        // iron golem and an entity already riding.
        Entity[][] pairs = {{cart(false, 0, 0.09D), mob}, {cart(true, 0, 0.2D), mob}, {full, mob}, {moving, new EntityPlayer()},
            {moving, new EntityIronGolem()}, {moving, riding}, {moving, mob}};
        for (Entity[] pair : pairs) {
            handler.onEntityCollision((EntityMinecart) pair[0], pair[1]);
            assertEquals(pair == pairs[6], pair[1].field_70154_o == pair[0]);
        }
    }

    @Test
    public void aCartAndAnEntityArePushedApart() {
        // From two apart, the cart is pushed back four times as hard as the entity, -0.025 against
        // 0.00625; at 0.005 apart neither moves.
        assertMotionsAfter(cart(false, -2, 0), new Entity(), -0.025D, 0.00625D);
        assertMotionsAfter(cart(false, -0.005D, 0), new Entity(), 0, 0);
    }

    @Test
    public void aPoweredCartDragsAPlainOneAndPlainOnesShareTheirMotion() {
        // A powered cart drags a plain one from 0.1 up to 0.445, past its own 0.38; two plain
        // carts end nearly level, 0.305 and 0.295.
        assertMotionsAfter(cart(true, -2, 0.4D), cart(false, 0, 0.1D), 0.38D, 0.445D);
        assertMotionsAfter(cart(false, -2, 0.4D), cart(true, 0, 0.1D), 0.155D, 0.095D);
        assertMotionsAfter(cart(false, -2, 0.4D), cart(false, 0, 0.1D), 0.305D, 0.295D);
    }

    @Test
    public void theEventIsPostedButNothingMovesOnTheClientOrForTheRider() {
        EntityMinecart cart = cart(false, -2, 0.2D);
        Entity mob = new EntityLivingBase();
        int[] posted = {0};
        // The static bus keeps this listener, so it counts only events naming this cart and mob.
        MinecraftForge.EVENT_BUS.addListener(MinecartCollisionEvent.class, event -> posted[0] += event.minecart == cart && event.collider == mob ? 1 : 0);
        cart.field_70170_p.field_72995_K = true;
        assertMotionsAfter(cart, mob, 0.2D, 0);
        assertNull(mob.field_70154_o);
        cart.field_70170_p.field_72995_K = false;
        mob.func_70078_a(cart);
        assertMotionsAfter(cart, mob, 0.2D, 0);
        // Both calls post, though neither moves anything: first with field_72995_K set, then with
        // the mob already riding.
        assertEquals(2, posted[0]);
    }

    @Test
    public void boxes() {
        EntityMinecart cart = cart(false, 0, 0);
        Entity item = new Entity();
        // One shared box object, so assertSame can tell whose box comes back.
        item.field_70121_D = cart.field_70121_D = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
        assertSame(cart.field_70121_D, handler.getCollisionBox(cart(false, 0, 0), cart));
        assertNull(handler.getCollisionBox(cart, item));
        AxisAlignedBB box = handler.getMinecartCollisionBox(cart);
        assertArrayEquals(new double[] {1.2D, 1, 1.2D}, new double[] {box.field_72336_d, box.field_72337_e, box.field_72334_f}, 1e-9D);
        assertNull(handler.getBoundingBox(cart));
    }
}
