// Stand-in for Forge's class of this name (not Forge): a setup event the host fires once.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
