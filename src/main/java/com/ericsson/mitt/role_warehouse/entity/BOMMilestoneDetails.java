/*
 * Pairs one passive material with one active material as the details of a milestone.
 */
package com.ericsson.mitt.role_warehouse.entity;

public class BOMMilestoneDetails {
    private PassiveMaterial passive_material;
    private ActiveMaterial active_material;

    /**
     * This is the only constructor, so both parts must be supplied up front; either may still be
     * null.
     */
    public BOMMilestoneDetails(PassiveMaterial passive_material, ActiveMaterial active_material) {
        this.passive_material = passive_material;
        this.active_material = active_material;
    }

    public PassiveMaterial getPassive_material() {
        return passive_material;
    }

    public void setPassive_material(PassiveMaterial passive_material) {
        this.passive_material = passive_material;
    }

    public ActiveMaterial getActive_material() {
        return active_material;
    }

    public void setActive_material(ActiveMaterial active_material) {
        this.active_material = active_material;
    }
}
