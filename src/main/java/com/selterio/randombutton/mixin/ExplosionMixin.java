/*
 * Keeps explosions from changing lobby blocks. It strips protected positions from the list the
 * explosion is about to process.
 */
package com.selterio.randombutton.mixin;

import com.selterio.randombutton.lobby.LobbyProtectionManager;

import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_9892;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_9892.class)
public abstract class ExplosionMixin {
    /**
     * This is the explosion's server level, which the lobby check needs for each position.
     */
    @Shadow
    @Final
    private class_3218 field_52622;

    /**
     * Running at HEAD means the list is filtered in place before the method body uses it, so
     * protected positions are never affected.
     */
    @Inject(method = "method_61732", at = @At("HEAD"))
    private void randombutton$protectLobby(final List<class_2338> positions, final CallbackInfo callbackInfo) {
        positions.removeIf(pos -> LobbyProtectionManager.isProtected(this.field_52622, pos));
    }
}
