/*
 * Generates one Minecraft language file per instance during Forge data generation. The constructor
 * records the target locale and passes it, with the mod id, to LanguageProvider. When the data run
 * later calls addTranslations, a switch on that locale picks one branch of hard-coded strings.
 * Every branch adds the same 23 keys: display names for seventeen items and blocks, three item
 * descriptions, a sound subtitle, a creative tab title and a JEI info line. Any locale string not
 * named by a case gets the English default branch, and the base class writes the collected pairs
 * out as that locale's JSON file.
 */
package com.tordevio.nydelight.data;

import com.tordevio.nydelight.registry.ModBlocks;
import com.tordevio.nydelight.registry.ModItems;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.LanguageProvider;

/**
 *翻訳ファイルを自動生成するプロバイダー
 */
public class ModLanguageProvider extends LanguageProvider {

    /**
     * A copy of the locale is kept because addTranslations runs later than the constructor and
     * must read it again to choose which branch of strings to add.
     */
    private final String locale;

    /**
     * Each instance produces exactly one language file, so generating several languages takes one
     * instance per locale string.
     */
    public ModLanguageProvider(PackOutput output, String locale, String localeForGen) {
        // The mod id and locale together fix the output path, assets/nydelight/lang/<locale>.json;
        // two instances given the same locale would target the same file.
        super(output, "nydelight", locale);
        this.locale = locale;
    }

    @Override
    protected void addTranslations()   {
        // A switch on a String compares with equals, so the match is exact and case-sensitive. For
        // example, "ja_jp" selects the Japanese branch, while "ja_JP" or "en_us" matches no label
        // and takes default, writing English text into a file named after that locale. A null
        // locale throws NullPointerException here.
        switch (locale){
            // Within one branch each key may be added only once. The Forge base class rejects a
            // second value for an existing key with an IllegalStateException, which aborts the
            // data run.
            case "zh_cn":
                // Each .get() resolves a registered object when addTranslations runs, so this
                // method only works once registration has completed. The Item overload stores the
                // text under that item's description id, of the form item.<namespace>.<path>.
                this.add(ModItems.MOCHI.get(), "年糕");
                this.add(ModItems.TOSHIKOSHI_SOBA.get(), "跨年荞麦面");
                this.add(ModItems.OZONI.get(), "杂煮");
                this.add(ModItems.DATEMAKI.get(), "依达卷");
                this.add(ModItems.KUROMAME.get(), "黑豆");
                this.add(ModItems.KURIKINTON.get(), "栗金团");
                // The Block overload keys on the block's description id, block.<namespace>.<path>.
                // A vanilla BlockItem reports its block's description id by default, so if this
                // block's item keeps that default, this one entry also names it in inventories.
                this.add(ModBlocks.EMPTY_OSECHI_BOX.get(), "空御节料理盒");
                this.add(ModBlocks.MOCHI_MORTAR.get(), "捣年糕臼");
                this.add(ModBlocks.KADOMATSU.get(), "门松");
                this.add(ModBlocks.SHIMEKAZARI.get(), "注连饰");
                this.add(ModBlocks.OSECHI_BOX.get(), "御节料理盒");

                // Raw string keys skip the registry lookup, so they must equal, character for
                // character, the key the reading code asks for. Minecraft shows the key itself
                // when it finds no translation, so a typo appears as visible text rather than as
                // an error.
                this.add("item.nydelight.mochi.desc", "用糯米制成的年糕。");
                this.add("item.nydelight.toshikoshi_soba.desc", "除夕夜吃的吉祥荞麦面。");
                this.add("item.nydelight.ozoni.desc", "正月里吃的含年糕的汤。");
                // Caption text for a sound; like the other raw keys, it only takes effect where
                // this exact string is looked up.
                this.add("subtitle.nydelight.mochi_pounding", "捣年糕的声音");
                // The creative tab title stays in English in every branch, so changing it means
                // editing each case separately.
                this.add("itemGroup.nydelight.new_years_delight_tab", "New Year's Delight");
                // Only key uniqueness matters here, not position; these six names could sit
                // anywhere in the branch, provided none of their keys repeats one added above.
                this.add(ModItems.AMAZAKE.get(), "甘酒");
                this.add(ModItems.RAW_SEA_BREAM.get(), "真鲷 (生)");
                this.add(ModItems.COOKED_SEA_BREAM.get(), "盐烤鲷鱼");
                this.add(ModBlocks.KAGAMI_MOCHI.get(), "镜饼");
                this.add(ModItems.ADZUKI_BEANS.get(), "红豆");
                this.add(ModItems.KINE.get(), "杵");

                // This key carries no mod namespace. It is stored exactly as written and is found
                // only by a lookup using the same string.
                this.add("jei.info.adzuki_beans", "破坏草时稀有掉落。");
                 // The break ends the branch. Without it, control would fall into zh_tw, whose
                 // identical keys would be added a second time and raise the duplicate-key
                 // exception.
                 break;
            // Traditional Chinese mirrors the Simplified branch key for key. When a key is added
            // or renamed, every case including default must change too, or that locale shows the
            // en_us text in its place, or the raw key if en_us lacks it.
            case "zh_tw":
                this.add(ModItems.MOCHI.get(), "年糕");
                this.add(ModItems.TOSHIKOSHI_SOBA.get(), "跨年蕎麥麵");
                this.add(ModItems.OZONI.get(), "雜煮");
                this.add(ModItems.DATEMAKI.get(), "伊達捲");
                this.add(ModItems.KUROMAME.get(), "黑豆");
                this.add(ModItems.KURIKINTON.get(), "栗金團");
                this.add(ModBlocks.EMPTY_OSECHI_BOX.get(), "空御節料理盒");
                this.add(ModBlocks.MOCHI_MORTAR.get(), "搗年糕臼");
                this.add(ModBlocks.KADOMATSU.get(), "門松");
                this.add(ModBlocks.SHIMEKAZARI.get(), "注連飾");
                this.add(ModBlocks.OSECHI_BOX.get(), "御節料理盒");

                this.add("item.nydelight.mochi.desc", "用糯米製成的年糕。");
                this.add("item.nydelight.toshikoshi_soba.desc", "除夕夜吃的吉祥蕎麥麵。");
                this.add("item.nydelight.ozoni.desc", "正月裡吃的含年糕的湯。");
                this.add("subtitle.nydelight.mochi_pounding", "搗年糕的聲音");
                this.add("itemGroup.nydelight.new_years_delight_tab", "New Year's Delight");
                this.add(ModItems.AMAZAKE.get(), "甘酒");
                this.add(ModItems.RAW_SEA_BREAM.get(), "真鯛 (生)");
                this.add(ModItems.COOKED_SEA_BREAM.get(), "鹽烤鯛魚");
                this.add(ModBlocks.KAGAMI_MOCHI.get(), "鏡餅");
                this.add(ModItems.ADZUKI_BEANS.get(), "紅豆");
                this.add(ModItems.KINE.get(), "杵");

                this.add("jei.info.adzuki_beans", "破壞草時稀有掉落。");
                 break;
            // Korean branch; the item names are transliterations, some with a gloss in
            // parentheses, while the key set matches the other branches exactly.
            case "ko_kr":
                this.add(ModItems.MOCHI.get(), "모찌 (떡)");
                this.add(ModItems.TOSHIKOSHI_SOBA.get(), "토시코시 소바");
                this.add(ModItems.OZONI.get(), "오조니 (일본식 떡국)");
                this.add(ModItems.DATEMAKI.get(), "다테마키");
                this.add(ModItems.KUROMAME.get(), "검은콩 조림");
                this.add(ModItems.KURIKINTON.get(), "쿠리킨톤");
                this.add(ModBlocks.EMPTY_OSECHI_BOX.get(), "빈 오세치 찬합");
                this.add(ModBlocks.MOCHI_MORTAR.get(), "떡방아 절구");
                this.add(ModBlocks.KADOMATSU.get(), "카도마츠");
                this.add(ModBlocks.SHIMEKAZARI.get(), "시메카자리");
                this.add(ModBlocks.OSECHI_BOX.get(), "오세치 찬합");

                this.add("item.nydelight.mochi.desc", "찹쌀로 만든 일본식 떡.");
                this.add("item.nydelight.toshikoshi_soba.desc", "섣달그믐날에 먹는 행운의 소바.");
                this.add("item.nydelight.ozoni.desc", "새해에 먹는 떡이 들어간 국.");
                this.add("subtitle.nydelight.mochi_pounding", "떡 찧는 소리");
                this.add("itemGroup.nydelight.new_years_delight_tab", "New Year's Delight");
                this.add(ModItems.AMAZAKE.get(), "아마자케 (단술)");
                this.add(ModItems.RAW_SEA_BREAM.get(), "참돔 (날것)");
                this.add(ModItems.COOKED_SEA_BREAM.get(), "도미 소금구이");
                this.add(ModBlocks.KAGAMI_MOCHI.get(), "카가미모찌");
                this.add(ModItems.ADZUKI_BEANS.get(), "팥");
                this.add(ModItems.KINE.get(), "떡메");

                this.add("jei.info.adzuki_beans", "풀을 파괴하면 드물게 떨어집니다.");
                 // As in each branch, this break stops fall-through into the next case, which
                 // would otherwise re-add all 23 keys.
                 break;
            // French, Spanish, German, Russian and Portuguese branches follow the same 23-key
            // layout; only the right-hand text differs.
            case "fr_fr":
                this.add(ModItems.MOCHI.get(), "Mochi");
                this.add(ModItems.TOSHIKOSHI_SOBA.get(), "Toshikoshi Soba");
                this.add(ModItems.OZONI.get(), "Ozoni");
                this.add(ModItems.DATEMAKI.get(), "Datemaki");
                this.add(ModItems.KUROMAME.get(), "Kuromame (Haricots noirs)");
                this.add(ModItems.KURIKINTON.get(), "Kurikinton");
                this.add(ModBlocks.EMPTY_OSECHI_BOX.get(), "Boîte Osechi vide");
                this.add(ModBlocks.MOCHI_MORTAR.get(), "Mortier à Mochi");
                this.add(ModBlocks.KADOMATSU.get(), "Kadomatsu");
                this.add(ModBlocks.SHIMEKAZARI.get(), "Shimekazari");
                this.add(ModBlocks.OSECHI_BOX.get(), "Boîte Osechi");

                this.add("item.nydelight.mochi.desc", "Un gâteau de riz japonais fait de riz gluant.");
                this.add("item.nydelight.toshikoshi_soba.desc", "Nouilles mangées le soir du Nouvel An.");
                this.add("item.nydelight.ozoni.desc", "Une soupe avec du mochi, mangée le jour de l'An.");
                this.add("subtitle.nydelight.mochi_pounding", "Bruit de pilage de Mochi");
                this.add("itemGroup.nydelight.new_years_delight_tab", "New Year's Delight");
                this.add(ModItems.AMAZAKE.get(), "Amazake");
                this.add(ModItems.RAW_SEA_BREAM.get(), "Dorade (Crue)");
                this.add(ModItems.COOKED_SEA_BREAM.get(), "Dorade grillée");
                this.add(ModBlocks.KAGAMI_MOCHI.get(), "Kagami Mochi");
                this.add(ModItems.ADZUKI_BEANS.get(), "Haricots Azuki");
                this.add(ModItems.KINE.get(), "Kine (Pilon)");

                this.add("jei.info.adzuki_beans", "Tombe rarement en détruisant de l'herbe.");
                 break;
            case "es_es":
                this.add(ModItems.MOCHI.get(), "Mochi");
                this.add(ModItems.TOSHIKOSHI_SOBA.get(), "Toshikoshi Soba");
                this.add(ModItems.OZONI.get(), "Ozoni");
                this.add(ModItems.DATEMAKI.get(), "Datemaki");
                this.add(ModItems.KUROMAME.get(), "Kuromame");
                this.add(ModItems.KURIKINTON.get(), "Kurikinton");
                this.add(ModBlocks.EMPTY_OSECHI_BOX.get(), "Caja Osechi vacía");
                this.add(ModBlocks.MOCHI_MORTAR.get(), "Mortero para Mochi");
                this.add(ModBlocks.KADOMATSU.get(), "Kadomatsu");
                this.add(ModBlocks.SHIMEKAZARI.get(), "Shimekazari");
                this.add(ModBlocks.OSECHI_BOX.get(), "Caja Osechi");

                this.add("item.nydelight.mochi.desc", "Un pastel de arroz japonés hecho de arroz glutinoso.");
                this.add("item.nydelight.toshikoshi_soba.desc", "Fideos que se comen en Nochevieja.");
                this.add("item.nydelight.ozoni.desc", "Una sopa con mochi, comida en Año Nuevo.");
                this.add("subtitle.nydelight.mochi_pounding", "Sonido de golpear Mochi");
                this.add("itemGroup.nydelight.new_years_delight_tab", "New Year's Delight");
                this.add(ModItems.AMAZAKE.get(), "Amazake");
                this.add(ModItems.RAW_SEA_BREAM.get(), "Besugo (Crudo)");
                this.add(ModItems.COOKED_SEA_BREAM.get(), "Besugo a la parrilla");
                this.add(ModBlocks.KAGAMI_MOCHI.get(), "Kagami Mochi");
                this.add(ModItems.ADZUKI_BEANS.get(), "Judías Azuki");
                this.add(ModItems.KINE.get(), "Kine (Mazo)");

                this.add("jei.info.adzuki_beans", "Rara vez cae al destruir hierba.");
                 break;
            case "de_de":
                this.add(ModItems.MOCHI.get(), "Mochi");
                this.add(ModItems.TOSHIKOSHI_SOBA.get(), "Toshikoshi Soba");
                this.add(ModItems.OZONI.get(), "Ozoni");
                this.add(ModItems.DATEMAKI.get(), "Datemaki");
                this.add(ModItems.KUROMAME.get(), "Kuromame");
                this.add(ModItems.KURIKINTON.get(), "Kurikinton");
                this.add(ModBlocks.EMPTY_OSECHI_BOX.get(), "Leere Osechi-Box");
                this.add(ModBlocks.MOCHI_MORTAR.get(), "Mochi-Mörser");
                this.add(ModBlocks.KADOMATSU.get(), "Kadomatsu");
                this.add(ModBlocks.SHIMEKAZARI.get(), "Shimekazari");
                this.add(ModBlocks.OSECHI_BOX.get(), "Osechi-Box");

                this.add("item.nydelight.mochi.desc", "Ein japanischer Reiskuchen aus Klebreis.");
                this.add("item.nydelight.toshikoshi_soba.desc", "Nudeln, die an Silvester gegessen werden.");
                this.add("item.nydelight.ozoni.desc", "Eine Suppe mit Mochi, die am Neujahrstag gegessen wird.");
                this.add("subtitle.nydelight.mochi_pounding", "Mochi-Stampfgeräusch");
                this.add("itemGroup.nydelight.new_years_delight_tab", "New Year's Delight");
                this.add(ModItems.AMAZAKE.get(), "Amazake");
                this.add(ModItems.RAW_SEA_BREAM.get(), "Meerbrasse (Roh)");
                this.add(ModItems.COOKED_SEA_BREAM.get(), "Gegrillte Meerbrasse");
                this.add(ModBlocks.KAGAMI_MOCHI.get(), "Kagami Mochi");
                this.add(ModItems.ADZUKI_BEANS.get(), "Adzukibohnen");
                this.add(ModItems.KINE.get(), "Kine (Holzhammer)");

                this.add("jei.info.adzuki_beans", "Wird selten fallen gelassen, wenn Gras zerstört wird.");
                 break;
            // Russian strings are plain Java string literals, so the source file's encoding must
            // match what the compiler reads, or these names are written garbled.
            case "ru_ru":
                this.add(ModItems.MOCHI.get(), "Моти");
                this.add(ModItems.TOSHIKOSHI_SOBA.get(), "Тосикоси соба");
                this.add(ModItems.OZONI.get(), "Озони");
                this.add(ModItems.DATEMAKI.get(), "Датемаки");
                this.add(ModItems.KUROMAME.get(), "Куромаме");
                this.add(ModItems.KURIKINTON.get(), "Курикинтон");
                this.add(ModBlocks.EMPTY_OSECHI_BOX.get(), "Пустая коробка Осети");
                this.add(ModBlocks.MOCHI_MORTAR.get(), "Ступа для моти");
                this.add(ModBlocks.KADOMATSU.get(), "Кадомацу");
                this.add(ModBlocks.SHIMEKAZARI.get(), "Симэкадзари");
                this.add(ModBlocks.OSECHI_BOX.get(), "Коробка Осети");

                this.add("item.nydelight.mochi.desc", "Японская рисовая лепешка из клейкого риса.");
                this.add("item.nydelight.toshikoshi_soba.desc", "Лапша, которую едят в канун Нового года.");
                this.add("item.nydelight.ozoni.desc", "Суп с моти, который едят в Новый год.");
                this.add("subtitle.nydelight.mochi_pounding", "Звук отбивания моти");
                this.add("itemGroup.nydelight.new_years_delight_tab", "New Year's Delight");
                this.add(ModItems.AMAZAKE.get(), "Амазаке");
                this.add(ModItems.RAW_SEA_BREAM.get(), "Морской лещ (Сырой)");
                this.add(ModItems.COOKED_SEA_BREAM.get(), "Жареный морской лещ");
                this.add(ModBlocks.KAGAMI_MOCHI.get(), "Кагами моти");
                this.add(ModItems.ADZUKI_BEANS.get(), "Бобы адзуки");
                this.add(ModItems.KINE.get(), "Кине (Молот)");

                this.add("jei.info.adzuki_beans", "Редко выпадает при разрушении травы.");
                 break;
            // Brazilian Portuguese; matched only by the exact string "pt_br", so a "pt_pt" locale
            // gets the English default instead.
            case "pt_br":
                this.add(ModItems.MOCHI.get(), "Mochi");
                this.add(ModItems.TOSHIKOSHI_SOBA.get(), "Toshikoshi Soba");
                this.add(ModItems.OZONI.get(), "Ozoni");
                this.add(ModItems.DATEMAKI.get(), "Datemaki");
                this.add(ModItems.KUROMAME.get(), "Kuromame");
                this.add(ModItems.KURIKINTON.get(), "Kurikinton");
                this.add(ModBlocks.EMPTY_OSECHI_BOX.get(), "Caixa Osechi Vazia");
                this.add(ModBlocks.MOCHI_MORTAR.get(), "Pilão de Mochi");
                this.add(ModBlocks.KADOMATSU.get(), "Kadomatsu");
                this.add(ModBlocks.SHIMEKAZARI.get(), "Shimekazari");
                this.add(ModBlocks.OSECHI_BOX.get(), "Caixa Osechi");

                this.add("item.nydelight.mochi.desc", "Um bolo de arroz japonês feito de arroz glutinoso.");
                this.add("item.nydelight.toshikoshi_soba.desc", "Macarrão comido na véspera de Ano Novo.");
                this.add("item.nydelight.ozoni.desc", "Uma sopa com mochi, comida no dia de Ano Novo.");
                this.add("subtitle.nydelight.mochi_pounding", "Som de bater Mochi");
                this.add("itemGroup.nydelight.new_years_delight_tab", "New Year's Delight");
                this.add(ModItems.AMAZAKE.get(), "Amazake");
                this.add(ModItems.RAW_SEA_BREAM.get(), "Dourada (Crua)");
                this.add(ModItems.COOKED_SEA_BREAM.get(), "Dourada Grelhada");
                this.add(ModBlocks.KAGAMI_MOCHI.get(), "Kagami Mochi");
                this.add(ModItems.ADZUKI_BEANS.get(), "Feijão Azuki");
                this.add(ModItems.KINE.get(), "Kine (Martelo)");

                this.add("jei.info.adzuki_beans", "Raramente cai ao destruir grama.");
                 break;
            // Default sits before the ja_jp case, but a switch picks its branch by label, not by
            // position. "ja_jp" therefore still reaches its own branch, and default runs only when
            // no case label equals the locale, for example "en_us" or "it_it".
            default:
                // Default serves as the English source text; every other branch is expected to
                // translate these same keys, so new entries belong here as well.
                this.add(ModItems.MOCHI.get(), "Mochi");
                this.add(ModItems.TOSHIKOSHI_SOBA.get(), "Toshikoshi Soba");
                this.add(ModItems.OZONI.get(), "Ozoni");
                this.add(ModItems.DATEMAKI.get(), "Datemaki");
                this.add(ModItems.KUROMAME.get(), "Kuromame");
                this.add(ModItems.KURIKINTON.get(), "Kurikinton");
                this.add(ModBlocks.EMPTY_OSECHI_BOX.get(), "Empty Osechi Box");
                this.add(ModBlocks.MOCHI_MORTAR.get(), "Mochi Mortar");
                this.add(ModBlocks.KADOMATSU.get(), "Kadomatsu");
                this.add(ModBlocks.SHIMEKAZARI.get(), "Shimekazari");
                this.add(ModBlocks.OSECHI_BOX.get(), "Osechi Box");

                // The three description keys follow item.nydelight.<name>.desc, so code that
                // builds a tooltip key from an item's path would resolve to exactly these strings.
                this.add("item.nydelight.mochi.desc", "A Japanese rice cake made of mochigome.");
                this.add("item.nydelight.toshikoshi_soba.desc", "Year-crossing noodles eaten on New Year's Eve.");
                this.add("item.nydelight.ozoni.desc", "A simplified soup with mochi, eaten on New Year's Day.");
                this.add("subtitle.nydelight.mochi_pounding", "Mochi Pounding");
                this.add("itemGroup.nydelight.new_years_delight_tab", "New Year's Delight");
                this.add(ModItems.AMAZAKE.get(), "Amazake");
                this.add(ModItems.RAW_SEA_BREAM.get(), "Raw Sea Bream");
                this.add(ModItems.COOKED_SEA_BREAM.get(), "Cooked Sea Bream");
                this.add(ModBlocks.KAGAMI_MOCHI.get(), "Kagami Mochi");
                this.add(ModItems.ADZUKI_BEANS.get(), "Adzuki Beans");
                this.add(ModItems.KINE.get(), "Kine");

                this.add("jei.info.adzuki_beans", "Rarely drops when destroying grass.");
                 // This break keeps the default branch from falling through into the Japanese
                 // entries below, which would re-add every key and trigger the duplicate-key
                 // exception.
                 break;
            // The Japanese branch, reached only by the exact string "ja_jp"; as the last case, its
            // closing break changes nothing but keeps the layout uniform if a case is appended
            // after it.
            case "ja_jp":
                this.add(ModItems.MOCHI.get(), "餅");
                this.add(ModItems.TOSHIKOSHI_SOBA.get(), "年越しそば");
                this.add(ModItems.OZONI.get(), "お雑煮");
                this.add(ModItems.DATEMAKI.get(), "伊達巻");
                this.add(ModItems.KUROMAME.get(), "黒豆");
                this.add(ModItems.KURIKINTON.get(), "栗きんとん");
                this.add(ModBlocks.EMPTY_OSECHI_BOX.get(), "空のおせち重箱");
                this.add(ModBlocks.MOCHI_MORTAR.get(), "餅つき臼");
                this.add(ModBlocks.KADOMATSU.get(), "門松");
                this.add(ModBlocks.SHIMEKAZARI.get(), "しめ飾り");
                this.add(ModBlocks.OSECHI_BOX.get(), "おせち重箱");

                this.add("item.nydelight.mochi.desc", "もち米で作られた餅。");
                this.add("item.nydelight.toshikoshi_soba.desc", "大晦日に食べる縁起物のそば。");
                this.add("item.nydelight.ozoni.desc", "お正月に食べる、餅が入った汁物。");
                this.add("subtitle.nydelight.mochi_pounding", "餅をつく音");
                this.add("itemGroup.nydelight.new_years_delight_tab", "New Year's Delight");
                this.add(ModItems.AMAZAKE.get(), "甘酒");
                this.add(ModItems.RAW_SEA_BREAM.get(), "真鯛 (生)");
                this.add(ModItems.COOKED_SEA_BREAM.get(), "鯛の塩焼き");
                this.add(ModBlocks.KAGAMI_MOCHI.get(), "鏡餅");
                this.add(ModItems.ADZUKI_BEANS.get(), "小豆");
                this.add(ModItems.KINE.get(), "杵");

                this.add("jei.info.adzuki_beans", "草を破壊すると稀にドロップします。");
                 break;
        }
    }

}
