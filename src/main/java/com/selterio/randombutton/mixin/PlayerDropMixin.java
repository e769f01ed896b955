/*
 * Stops the lobby recall item from ever being dropped by a player, while every other stack drops
 * as usual.
 */
package com.selterio.randombutton.mixin;

import com.selterio.randombutton.lobby.LobbyReturnManager;

import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerDropMixin {
    @Inject(method = "method_7328", at = @At("HEAD"), cancellable = true)
    private void randombutton$protectRecallItem(
        final class_1799 stack,
        final boolean throwRandomly,
        final CallbackInfoReturnable<class_1542> callback
    ) {
        if (!LobbyReturnManager.isRecallItem(stack)) {
            return;
        }

        // The recall item is never dropped; it goes back into the inventory if the player lacks one
        class_1657 player = (class_1657) (Object) this;
        // The stack is reinserted only on the server side, only for a living player, and only if
        // the player holds no other recall item, which avoids duplicates. Otherwise the stack is
        // neither dropped nor returned.
        if (!player.method_73183().method_8608() && player.method_5805() && !LobbyReturnManager.hasRecallItem(player)) {
            player.method_31548().method_7394(stack);
        }
        // Setting a null return cancels the drop, so the caller gets no item entity.
        callback.setReturnValue(null);
    }
}
