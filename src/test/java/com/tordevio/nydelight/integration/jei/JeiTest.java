/*
 * Checks the whole JEI output of a client start: the mochi pounding category's title, background
 * region and icon, and its one recipe laid out as rice input, kine catalyst and mochi output with
 * a "Hit x5" label. The adzuki beans info page follows.
 */
package com.tordevio.nydelight.integration.jei;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.minecraftforge.fml.loading.StandInClient;
import org.junit.jupiter.api.Test;

/** The client start finds the JEI plug-in; its category, laid out and drawn, and its info page. */
class JeiTest {
    @Test
    void clientStartShowsMochiPoundingAndAdzukiInfo() throws Exception {
        // The client is started inside the test, and describe lists every category before any info
        // page.
        assertEquals(List.of("JEI category nydelight:mochi_pounding: title translatable{block.nydelight.mochi_mortar}, background 117x57 from "
                        + "farmersdelight:textures/gui/cooking_pot.png at (29, 16), icon 1 nydelight:mochi_mortar",
                "  recipe [INPUT (1, 1) [1 farmersdelight:cooked_rice], CATALYST (45, 1) [1 nydelight:kine], OUTPUT (95, 1) [1 nydelight:mochi]], "
                        + "text [\"Hit x5\" at (45, 25) colour 0xFF404040]",
                "JEI info 1 nydelight:adzuki_beans: [translatable{jei.info.adzuki_beans}]"), StandInClient.start().jei().describe());
    }
}
