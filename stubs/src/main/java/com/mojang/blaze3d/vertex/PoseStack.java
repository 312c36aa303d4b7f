// Stand-in for the game's class of this name (not the game): the drawing transform, here only a translation.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public double x, y;

	public void translate(double x, double y, double z) {
		// z is ignored in this stub, unlike the game's class, which translates on all three axes.
		this.x += x;
		this.y += y;
	}
}
