/*
 * Passes the mod event bus to IntrinsicSkills.init, while ExampleRaces registers the races
 * separately.
 */
package com.example.tensuraextras.registry;

import com.example.tensuraextras.registry.skill.IntrinsicSkills;

import net.minecraftforge.eventbus.api.IEventBus;

public class ExampleModRegistry {


    public static void register(IEventBus modEventBus) {
        IntrinsicSkills.init(modEventBus);
    }

}
