// Stand-in for the game's class of this name (not the game): the drawing transform, unused here.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
