/*
 * Updates a BitsliceState in place through one fixed, straight-line sequence of AND, OR, XOR and
 * AND-NOT assignments between its numbered word fields, with no branches, loops, locals or
 * allocation. Every operator acts bit by bit, so each bit position of the words is computed
 * independently of the others. Many fields serve both as inputs carried over from the previous
 * contents and as scratch that is overwritten partway through. Several fields receive an XOR of a
 * freshly computed expression that later steps then read, and slice7, slice15, slice19, slice37
 * and slice57 each receive two such updates, so the statement order is part of the result. The
 * round object holds only the state reference passed to its constructor, and transformBlock is its
 * single entry point.
 */
package unnamed;

/**
 * One round of a bitsliced circuit evaluated over the shared state words.
 * The byte arrays are not read or written here; all work happens on the state.
 */
final class BitsliceRound2 implements BlockTransform {
    /**
     * Fixed at construction. Every statement in transformBlock reads and writes this object's
     * fields, so any other holder of the same reference sees the updated words.
     */
    private final BitsliceState state;

    /**
     * The argument is stored without a null check. A null state only fails later, with a
     * NullPointerException at the first field access in transformBlock.
     */
    BitsliceRound2(BitsliceState bitsliceState) {
        state = bitsliceState;
    }

    /**
     * Each call applies the whole update again to whatever the state currently holds. Statements
     * such as slice7 = slice72 ^ slice7 fold new terms into existing words, so a second call
     * continues from the first call's results rather than repeating them.
     */
    @Override
    public final void transformBlock(byte[] block, byte[] result) {
        // slice118 is scratch here: its incoming value is never read, and it is reassigned two
        // statements later. slice29 AND NOT slice45 is XOR-folded into slice149, so only a lane
        // with slice29=1 and slice45=0 flips slice149.
        state.slice118 = state.slice29 & ~state.slice45;
        state.slice149 = state.slice118 ^ state.slice149;
        // slice118 now becomes slice103 XOR (slice53 OR slice45); with slice53=0, slice45=1 and
        // slice103=1 the OR gives 1 and the result is 0. The value survives until the slice37
        // steps read it and then overwrite it.
        state.slice118 = state.slice53 | state.slice45;
        state.slice118 = state.slice103 ^ state.slice118;
        // slice88 holds slice45 XOR slice29 for two consumers: slice141 adds slice53 to it, and
        // slice77 masks it with NOT slice53. slice88 itself is read again after slice37 is
        // updated.
        state.slice88 = state.slice45 ^ state.slice29;
        state.slice141 = state.slice88 ^ state.slice53;
        state.slice77 = state.slice88 & ~state.slice53;
        // slice139 is slice45 AND slice29. Because slice139 implies slice29, slice29 AND NOT
        // slice139 (stored in slice104 below) equals slice29 AND NOT slice45.
        state.slice139 = state.slice45 & state.slice29;
        // The two steps compute slice139 AND slice53 through x XOR (x AND NOT y) = x AND y. With
        // slice139=1 and slice53=1 the first step gives 0 and the XOR gives 1; with slice53=0 the
        // first gives 1 and the XOR gives 0.
        state.slice140 = state.slice139 & ~state.slice53;
        state.slice140 = state.slice139 ^ state.slice140;
        // slice159 takes slice103 XOR (slice53 OR slice139). The next statement recomputes the
        // bare OR into slice112 because slice159 already has slice103 folded in.
        state.slice159 = state.slice53 | state.slice139;
        state.slice159 = state.slice103 ^ state.slice159;
        state.slice112 = state.slice53 | state.slice139;
        state.slice104 = state.slice29 & ~state.slice139;
        // slice67 follows the slice159 pattern with slice104 in place of slice139. slice103 here
        // is still the incoming word, since it is first reassigned only after slice37 is updated.
        state.slice67 = state.slice53 | state.slice104;
        state.slice67 = state.slice103 ^ state.slice67;
        // The AND-NOT of slice139 and slice53 is computed twice, once for slice164 (XOR slice45)
        // and once for slice129 (XOR slice29), because the two targets are combined differently
        // later.
        state.slice164 = state.slice139 & ~state.slice53;
        state.slice164 = state.slice45 ^ state.slice164;
        state.slice129 = state.slice139 & ~state.slice53;
        state.slice129 = state.slice29 ^ state.slice129;
        // slice82 reads its own value from before the call, so the result, slice99 XOR (old
        // slice82 AND NOT slice34), depends on what the state held on entry.
        state.slice82 = state.slice82 & ~state.slice34;
        state.slice82 = state.slice99 ^ state.slice82;
        // slice72 also starts from its previous contents. It becomes slice100 XOR (slice34 OR old
        // slice72), is reduced to slice50 AND NOT that value, and is then XORed with slice82.
        // slice7 absorbs the outcome, and that updated slice7 is the one the slice37 steps read.
        state.slice72 = state.slice34 | state.slice72;
        state.slice72 = state.slice100 ^ state.slice72;
        state.slice72 = state.slice50 & ~state.slice72;
        state.slice72 = state.slice82 ^ state.slice72;
        state.slice7 = state.slice72 ^ state.slice7;
        // slice72 is reused for slice2 XOR (slice26 AND slice34), which starts a cascade:
        // slice133, slice73, slice85 and slice25 are each XORed with the word just updated. By
        // associativity, slice25 ends as old slice25 XOR old slice85 XOR old slice73 XOR old
        // slice133 XOR that new value.
        state.slice72 = state.slice26 & state.slice34;
        state.slice72 = state.slice2 ^ state.slice72;
        state.slice133 = state.slice72 ^ state.slice133;
        state.slice73 = state.slice133 ^ state.slice73;
        state.slice85 = state.slice73 ^ state.slice85;
        state.slice25 = state.slice85 ^ state.slice25;
        // slice85, slice73 and slice133 are now overwritten with functions of the new slice25 and
        // slice17, and their cascade values are not read again. slice85 keeps slice17 AND NOT
        // slice25.
        state.slice85 = state.slice17 & ~state.slice25;
        state.slice73 = state.slice25 | state.slice17;
        // (slice25 OR slice17) XOR slice17 equals slice25 AND NOT slice17. Lane slice25=1,
        // slice17=0 gives 1 and then 1; lane slice25=1, slice17=1 gives 1 and then 0. The next two
        // steps keep only lanes where slice33 is 1, this value is 0 and slice9 is 0.
        state.slice133 = state.slice25 | state.slice17;
        state.slice133 = state.slice17 ^ state.slice133;
        state.slice133 = state.slice33 & ~state.slice133;
        state.slice133 = state.slice133 & ~state.slice9;
        // slice106 gains every lane set in slice25. It is XORed with a slice155 value before
        // slice124 reads it.
        state.slice106 = state.slice25 | state.slice106;
        // slice117 starts from its previous contents and is folded into slice132 and then slice57.
        // The slice41 and slice3 products below depend on that updated slice57.
        state.slice117 = state.slice117 & ~state.slice34;
        state.slice117 = state.slice155 ^ state.slice117;
        state.slice132 = state.slice117 ^ state.slice132;
        state.slice57 = state.slice132 ^ state.slice57;
        // slice132 is recycled as slice57 AND slice41 and is read by several of the following
        // expressions. slice147 becomes slice57 XOR ((slice132 XOR old slice147) OR slice3).
        state.slice132 = state.slice57 & state.slice41;
        state.slice147 = state.slice132 ^ state.slice147;
        state.slice147 = state.slice147 | state.slice3;
        state.slice147 = state.slice57 ^ state.slice147;
        // slice132 XOR (slice33 AND slice132) simplifies to slice132 AND NOT slice33. slice102
        // absorbs it and is then widened with slice25.
        state.slice117 = state.slice33 & state.slice132;
        state.slice117 = state.slice132 ^ state.slice117;
        state.slice102 = state.slice117 ^ state.slice102;
        state.slice102 = state.slice25 | state.slice102;
        // Since slice132 is slice57 AND slice41, slice41 AND NOT slice132 equals slice41 AND NOT
        // slice57. slice33 AND NOT that value goes into both slice155 and slice72 because they
        // develop separately: slice72 is narrowed to slice3 AND NOT it, while slice155 is later
        // XORed with slice66.
        state.slice117 = state.slice41 & ~state.slice132;
        state.slice155 = state.slice33 & ~state.slice117;
        state.slice72 = state.slice33 & ~state.slice117;
        state.slice72 = state.slice3 & ~state.slice72;
        state.slice82 = state.slice117 ^ state.slice33;
        // slice100 is slice33 AND slice41 AND NOT slice57, and slice99 keeps the lanes of slice3
        // outside it.
        state.slice100 = state.slice41 & ~state.slice57;
        state.slice100 = state.slice33 & state.slice100;
        state.slice99 = state.slice3 & ~state.slice100;
        // slice119 absorbs slice57 only for the slice74 steps that follow. It is then overwritten
        // with slice33 AND slice57, so its XOR-updated value is read by those steps alone.
        state.slice119 = state.slice57 ^ state.slice119;
        state.slice74 = state.slice119 | state.slice3;
        state.slice74 = state.slice25 | state.slice74;
        state.slice74 = state.slice119 ^ state.slice74;
        // slice74 is forced to 1 in every lane where slice49 is 1. It keeps this form until a
        // slice124 result is XORed in just before slice14 takes it.
        state.slice74 = state.slice49 | state.slice74;
        state.slice119 = state.slice33 & state.slice57;
        state.slice56 = state.slice119 & ~state.slice3;
        // slice124 first holds slice57 AND NOT slice41, which is folded into slice154. It is then
        // rebuilt as slice25 OR (slice3 AND the new slice154).
        state.slice124 = state.slice57 & ~state.slice41;
        state.slice154 = state.slice124 ^ state.slice154;
        state.slice124 = state.slice3 & state.slice154;
        state.slice124 = state.slice25 | state.slice124;
        // slice138, which is slice57 OR slice41, is read several times below. slice66 absorbs it
        // once, and that value feeds slice72 and slice102 before slice66 is replaced by slice57
        // XOR slice41.
        state.slice138 = state.slice57 | state.slice41;
        state.slice66 = state.slice138 ^ state.slice66;
        state.slice72 = state.slice66 ^ state.slice72;
        state.slice102 = state.slice72 ^ state.slice102;
        // slice99 combines slice138 with the slice3-based mask from above and drops every lane
        // where slice25 is 1.
        state.slice99 = state.slice138 ^ state.slice99;
        state.slice99 = state.slice99 & ~state.slice25;
        state.slice72 = state.slice3 & ~state.slice57;
        state.slice66 = state.slice57 ^ state.slice41;
        // slice81 is assembled in eight dependent steps from slice33, slice66, slice117, slice3,
        // slice119, slice25, slice56, slice49 and slice102. Each step reads the previous slice81,
        // so the order cannot change. The result is XOR-folded into slice105.
        state.slice81 = state.slice33 & state.slice66;
        state.slice81 = state.slice117 ^ state.slice81;
        state.slice81 = state.slice3 & ~state.slice81;
        state.slice81 = state.slice119 ^ state.slice81;
        state.slice81 = state.slice81 & ~state.slice25;
        state.slice81 = state.slice56 ^ state.slice81;
        state.slice81 = state.slice49 | state.slice81;
        state.slice81 = state.slice102 ^ state.slice81;
        state.slice105 = state.slice81 ^ state.slice105;
        // slice143 receives both slice66 and slice3 by XOR, so a lane flips when exactly one of
        // them is 1.
        state.slice143 = state.slice66 ^ state.slice143;
        state.slice143 = state.slice143 ^ state.slice3;
        // slice155 still holds slice33 AND NOT slice117. It is XORed with slice66, masked by NOT
        // slice3, XORed with slice82 and folded into slice106.
        state.slice155 = state.slice66 ^ state.slice155;
        state.slice155 = state.slice155 & ~state.slice3;
        state.slice155 = state.slice82 ^ state.slice155;
        state.slice106 = state.slice155 ^ state.slice106;
        // slice155 is rebuilt as slice82 XOR (slice3 AND slice66) and folded into slice99.
        state.slice155 = state.slice3 & state.slice66;
        state.slice155 = state.slice82 ^ state.slice155;
        state.slice99 = state.slice155 ^ state.slice99;
        // slice155 is rebuilt again as slice154 XOR ((slice132 XOR (slice33 AND slice66)) OR
        // slice3) and added into slice124, which still holds slice25 OR (slice3 AND slice154).
        state.slice155 = state.slice33 & state.slice66;
        state.slice155 = state.slice132 ^ state.slice155;
        state.slice155 = state.slice155 | state.slice3;
        state.slice155 = state.slice154 ^ state.slice155;
        state.slice124 = state.slice155 ^ state.slice124;
        // Lanes where slice49 is 1 are cleared before slice106 is XORed in, and the result is
        // folded into slice0. slice0 is read later when building the slice62 and slice32 products.
        state.slice124 = state.slice124 & ~state.slice49;
        state.slice124 = state.slice106 ^ state.slice124;
        state.slice0 = state.slice124 ^ state.slice0;
        // slice124 is rebuilt through six dependent steps from slice33, slice66, slice138, slice3,
        // slice100, slice25 and slice143. It is then XORed into slice74, and the new slice74 is
        // folded into slice14.
        state.slice124 = state.slice33 & ~state.slice66;
        state.slice124 = state.slice138 ^ state.slice124;
        state.slice124 = state.slice124 | state.slice3;
        state.slice124 = state.slice100 ^ state.slice124;
        state.slice124 = state.slice124 & ~state.slice25;
        state.slice124 = state.slice143 ^ state.slice124;
        state.slice74 = state.slice124 ^ state.slice74;
        state.slice14 = state.slice74 ^ state.slice14;
        // slice144 keeps its XOR with slice66 as a state update. slice72 is built on it through
        // slice25, slice147, slice49 and slice99 and is folded into slice36.
        state.slice144 = state.slice66 ^ state.slice144;
        state.slice72 = state.slice144 ^ state.slice72;
        state.slice72 = state.slice25 | state.slice72;
        state.slice72 = state.slice147 ^ state.slice72;
        state.slice72 = state.slice72 | state.slice49;
        state.slice72 = state.slice99 ^ state.slice72;
        state.slice36 = state.slice72 ^ state.slice36;
        // slice72 now holds slice6 OR the new slice36 and keeps it until a slice59 term is XORed
        // into it in the slice44 section.
        state.slice72 = state.slice6 | state.slice36;
        // A second group starts from the previous contents of slice59, slice70, slice150, slice131
        // and slice93. Each is combined with slice48 after slice48 has absorbed slice18 XOR
        // (slice130 OR old slice59).
        state.slice59 = state.slice130 | state.slice59;
        state.slice59 = state.slice18 ^ state.slice59;
        state.slice48 = state.slice59 ^ state.slice48;
        // slice70 becomes slice123 XOR (slice48 AND old slice70). The slice150 step uses slice48
        // AND NOT old slice150, so a lane with slice48=1 and old slice150=0 gives 1 before
        // slice122 is XORed in.
        state.slice70 = state.slice70 & state.slice48;
        state.slice70 = state.slice123 ^ state.slice70;
        state.slice150 = state.slice48 & ~state.slice150;
        state.slice150 = state.slice122 ^ state.slice150;
        state.slice150 = state.slice150 & ~state.slice86;
        state.slice131 = state.slice48 & ~state.slice131;
        state.slice131 = state.slice153 ^ state.slice131;
        // slice93 combines slice114, slice86 and the slice70 value just made, then flips slice37.
        // The updated slice37 is the pivot for the next long run of expressions, and slice37
        // receives a second XOR near the end.
        state.slice93 = state.slice48 & ~state.slice93;
        state.slice93 = state.slice114 ^ state.slice93;
        state.slice93 = state.slice86 | state.slice93;
        state.slice93 = state.slice70 ^ state.slice93;
        state.slice37 = state.slice93 ^ state.slice37;
        // slice103 is still the incoming word here. slice93 ends as slice7 AND NOT (slice157 XOR
        // (slice37 OR slice103)), using the slice7 updated in the first group.
        state.slice93 = state.slice37 | state.slice103;
        state.slice93 = state.slice157 ^ state.slice93;
        state.slice93 = state.slice7 & ~state.slice93;
        // slice141 already equals slice45 XOR slice29 XOR slice53, so adding slice37 gives the XOR
        // of all four.
        state.slice141 = state.slice141 ^ state.slice37;
        // slice146 is read here with its incoming value. It is rewritten only after the slice118
        // and slice67 steps have also read it.
        state.slice157 = state.slice37 & ~state.slice146;
        state.slice157 = state.slice140 ^ state.slice157;
        // slice157 XOR (slice157 AND slice7) equals slice157 AND NOT slice7, so slice70 becomes
        // slice61 AND NOT (slice157 AND NOT slice7). For slice157=1, slice7=0 and slice61=1 that
        // is 0.
        state.slice70 = state.slice157 & state.slice7;
        state.slice70 = state.slice157 ^ state.slice70;
        state.slice70 = state.slice61 & ~state.slice70;
        // slice112 still holds slice53 OR slice139. This chain ORs in slice37, XORs slice77 and
        // keeps only lanes where slice7 is 1.
        state.slice112 = state.slice37 | state.slice112;
        state.slice112 = state.slice77 ^ state.slice112;
        state.slice112 = state.slice7 & state.slice112;
        // slice159 is masked by NOT slice37 and XORed with slice89 before slice7 AND NOT it is
        // taken. slice89 is read here with its incoming value, before it is first overwritten.
        state.slice159 = state.slice159 & ~state.slice37;
        state.slice159 = state.slice89 ^ state.slice159;
        state.slice159 = state.slice7 & ~state.slice159;
        // slice118, which is slice103 XOR (slice53 OR slice45), becomes slice146 XOR (slice37 AND
        // NOT slice118) and is then folded into slice159.
        state.slice118 = state.slice37 & ~state.slice118;
        state.slice118 = state.slice146 ^ state.slice118;
        state.slice159 = state.slice118 ^ state.slice159;
        // slice158 is its previous contents masked by NOT slice37 and XORed with slice53. slice93
        // then becomes slice61 AND (slice158 XOR slice93).
        state.slice158 = state.slice158 & ~state.slice37;
        state.slice158 = state.slice53 ^ state.slice158;
        state.slice93 = state.slice158 ^ state.slice93;
        state.slice93 = state.slice61 & state.slice93;
        // slice140 is slice139 AND slice53 from the first group. The chain turns it into slice141
        // XOR (slice7 AND NOT (slice139 XOR (slice140 AND NOT slice37))), which is XORed into
        // slice93 and then into slice2.
        state.slice140 = state.slice140 & ~state.slice37;
        state.slice140 = state.slice139 ^ state.slice140;
        state.slice140 = state.slice7 & ~state.slice140;
        state.slice140 = state.slice141 ^ state.slice140;
        state.slice93 = state.slice140 ^ state.slice93;
        state.slice2 = state.slice93 ^ state.slice2;
        // slice135 OR the new slice2 is written separately into slice93, slice140 and slice158
        // because each copy is later combined with a different word: slice93 with slice159,
        // slice140 with slice24, and slice158 under slice149.
        state.slice93 = state.slice135 | state.slice2;
        state.slice140 = state.slice135 | state.slice2;
        state.slice141 = state.slice135 & ~state.slice2;
        state.slice158 = state.slice135 | state.slice2;
        // (slice2 OR slice135) XOR slice135 equals slice2 AND NOT slice135. slice118 holds it
        // until the slice26 section reads it.
        state.slice118 = state.slice2 | state.slice135;
        state.slice118 = state.slice135 ^ state.slice118;
        // slice103 is rebuilt as slice149 XOR (slice37 OR slice103), using the incoming slice103
        // and the slice149 updated at the start. From here on slice103 no longer holds its
        // incoming value.
        state.slice103 = state.slice37 | state.slice103;
        state.slice103 = state.slice149 ^ state.slice103;
        // slice67 is widened with slice37 and XORed with the incoming slice146, then XORed into
        // slice112. slice146 is rewritten soon after.
        state.slice67 = state.slice37 | state.slice67;
        state.slice67 = state.slice146 ^ state.slice67;
        state.slice112 = state.slice67 ^ state.slice112;
        // The run up to the slice34 update builds lane functions of slice37, slice5, slice21,
        // slice29, slice84 and slice121. slice67, slice149, slice89, slice164, slice114, slice153,
        // slice120 and slice122 all serve as scratch for it.
        state.slice67 = state.slice21 & ~state.slice37;
        state.slice146 = state.slice146 & ~state.slice37;
        state.slice146 = state.slice164 ^ state.slice146;
        // slice164 is slice37 OR slice5, and after the AND NOT with slice5 it becomes slice37 AND
        // NOT slice5. Both slice149 and slice89 take slice21 AND the OR form before that change.
        state.slice164 = state.slice37 | state.slice5;
        state.slice149 = state.slice21 & state.slice164;
        state.slice89 = state.slice21 & state.slice164;
        state.slice164 = state.slice164 & ~state.slice5;
        // slice149 ends as slice29 AND NOT ((slice37 AND NOT slice5) XOR (slice21 AND (slice37 OR
        // slice5))).
        state.slice149 = state.slice164 ^ state.slice149;
        state.slice149 = state.slice29 & ~state.slice149;
        state.slice164 = state.slice21 & ~state.slice37;
        state.slice157 = state.slice21 & state.slice37;
        // slice114 is slice5 AND NOT slice37. It is XORed into slice89 for slice101 and then
        // becomes slice5 XOR (slice21 AND slice114).
        state.slice114 = state.slice5 & ~state.slice37;
        state.slice89 = state.slice114 ^ state.slice89;
        state.slice101 = state.slice89 ^ state.slice101;
        // slice101 is read with its previous contents, XORed with slice89, and kept only in lanes
        // where slice84 is 1.
        state.slice101 = state.slice84 & state.slice101;
        state.slice114 = state.slice21 & state.slice114;
        state.slice114 = state.slice5 ^ state.slice114;
        // slice89 is now slice37 AND slice5. The next steps build slice157 as slice114 XOR
        // (slice29 AND NOT (slice89 XOR (slice21 AND slice37))).
        state.slice89 = state.slice37 & state.slice5;
        state.slice157 = state.slice89 ^ state.slice157;
        state.slice157 = state.slice29 & ~state.slice157;
        state.slice157 = state.slice114 ^ state.slice157;
        // slice120 is read with its previous contents before its own rewrite. slice101 absorbs the
        // resulting slice153 and then splits: slice153 gets slice101 OR slice121, and slice101
        // keeps slice121 AND slice101.
        state.slice153 = state.slice21 & state.slice89;
        state.slice153 = state.slice29 & ~state.slice153;
        state.slice153 = state.slice120 ^ state.slice153;
        state.slice101 = state.slice153 ^ state.slice101;
        state.slice153 = state.slice101 | state.slice121;
        state.slice101 = state.slice121 & state.slice101;
        // slice21 AND NOT slice89 is computed twice: slice120 masks it under slice29, while
        // slice122 XORs it with slice37 and combines it with the incoming slice96.
        state.slice120 = state.slice21 & ~state.slice89;
        state.slice120 = state.slice29 & ~state.slice120;
        state.slice122 = state.slice21 & ~state.slice89;
        state.slice122 = state.slice37 ^ state.slice122;
        state.slice96 = state.slice122 ^ state.slice96;
        state.slice96 = state.slice84 & ~state.slice96;
        // slice164, which is slice21 AND NOT slice37, absorbs slice89 (slice37 AND slice5). The
        // combined word is used once under slice29 for slice122 and is then itself narrowed to
        // slice29 AND slice164.
        state.slice164 = state.slice89 ^ state.slice164;
        state.slice122 = state.slice29 & state.slice164;
        state.slice122 = state.slice114 ^ state.slice122;
        state.slice122 = state.slice84 & ~state.slice122;
        state.slice164 = state.slice29 & state.slice164;
        // slice89 is cut to slice5 AND NOT slice89 and merged into slice67. It is then replaced by
        // slice37 XOR (slice21 AND NOT that value).
        state.slice89 = state.slice5 & ~state.slice89;
        state.slice67 = state.slice89 ^ state.slice67;
        state.slice164 = state.slice67 ^ state.slice164;
        state.slice164 = state.slice84 & ~state.slice164;
        state.slice164 = state.slice157 ^ state.slice164;
        state.slice89 = state.slice21 & ~state.slice89;
        state.slice89 = state.slice37 ^ state.slice89;
        // slice96 combines slice149 with its earlier chain. slice149 is rebuilt as slice164 XOR
        // (slice96 OR slice121) and XORed with slice48, while slice96 becomes slice164 XOR
        // (slice121 AND slice96) and updates slice34.
        state.slice149 = state.slice89 ^ state.slice149;
        state.slice96 = state.slice149 ^ state.slice96;
        state.slice149 = state.slice96 | state.slice121;
        state.slice149 = state.slice164 ^ state.slice149;
        state.slice149 = state.slice149 ^ state.slice48;
        // slice158 still holds slice135 OR slice2, so this keeps the lanes of slice149 where both
        // slice135 and slice2 are 0.
        state.slice158 = state.slice149 & ~state.slice158;
        state.slice96 = state.slice121 & state.slice96;
        state.slice96 = state.slice164 ^ state.slice96;
        state.slice34 = state.slice96 ^ state.slice34;
        // slice118 is slice2 AND NOT slice135, so slice96 becomes slice2 AND NOT slice135 AND NOT
        // the new slice34.
        state.slice96 = state.slice118 & ~state.slice34;
        // slice52 and slice62 both receive sums built on slice122. slice62 absorbs slice122 XOR
        // slice153, where slice153 is slice101 OR slice121.
        state.slice120 = state.slice89 ^ state.slice120;
        state.slice122 = state.slice120 ^ state.slice122;
        state.slice101 = state.slice122 ^ state.slice101;
        state.slice52 = state.slice101 ^ state.slice52;
        state.slice153 = state.slice122 ^ state.slice153;
        state.slice62 = state.slice153 ^ state.slice62;
        // slice0 XOR (slice62 AND NOT slice0) equals slice0 OR slice62: a lane with slice0=1 stays
        // 1, and one with slice0=0 copies slice62. slice122 then takes the AND of the same pair.
        state.slice153 = state.slice62 & ~state.slice0;
        state.slice153 = state.slice0 ^ state.slice153;
        state.slice122 = state.slice62 & state.slice0;
        // slice88 (slice45 XOR slice29) is widened with slice37 and XORed with slice129. It is
        // taken as slice7 AND NOT that value, XORed with the rewritten slice146, and combined into
        // slice70 and then slice22.
        state.slice88 = state.slice37 | state.slice88;
        state.slice88 = state.slice129 ^ state.slice88;
        state.slice88 = state.slice7 & ~state.slice88;
        state.slice88 = state.slice146 ^ state.slice88;
        state.slice70 = state.slice88 ^ state.slice70;
        state.slice22 = state.slice70 ^ state.slice22;
        // slice98 starts from its previous contents. The chain through slice77, slice7, slice104,
        // slice61 and slice112 is folded into slice4, and the statements that follow need that new
        // slice4.
        state.slice98 = state.slice37 | state.slice98;
        state.slice98 = state.slice77 ^ state.slice98;
        state.slice98 = state.slice7 & ~state.slice98;
        state.slice98 = state.slice104 ^ state.slice98;
        state.slice98 = state.slice61 & ~state.slice98;
        state.slice98 = state.slice112 ^ state.slice98;
        state.slice4 = state.slice98 ^ state.slice4;
        // Lane products of the new slice4 and slice20 follow. slice20 AND NOT slice98 equals
        // slice20 AND NOT slice4, so slice112 and slice70 hold the same value. (slice20 OR slice4)
        // AND NOT slice20 gives slice101 the same value as slice104.
        state.slice98 = state.slice4 & state.slice20;
        state.slice112 = state.slice20 & ~state.slice98;
        state.slice104 = state.slice4 & ~state.slice20;
        state.slice77 = state.slice104 & ~state.slice36;
        state.slice70 = state.slice20 & ~state.slice4;
        state.slice88 = state.slice36 & state.slice70;
        state.slice146 = state.slice4 ^ state.slice20;
        state.slice129 = state.slice20 | state.slice4;
        state.slice101 = state.slice129 & ~state.slice20;
        // slice139 (slice45 AND slice29) is widened with slice37 and, together with the incoming
        // slice113, slice7, slice103, slice61 and slice159, turned into the term folded into
        // slice16.
        state.slice139 = state.slice37 | state.slice139;
        state.slice139 = state.slice113 ^ state.slice139;
        state.slice139 = state.slice139 & state.slice7;
        state.slice139 = state.slice103 ^ state.slice139;
        state.slice139 = state.slice139 & state.slice61;
        state.slice139 = state.slice159 ^ state.slice139;
        state.slice16 = state.slice139 ^ state.slice16;
        // slice107 and slice111 also start from their previous contents combined with slice48.
        // slice111 reaches slice15 through slice150, and slice107 waits for a slice115 term
        // further on.
        state.slice107 = state.slice48 & ~state.slice107;
        state.slice107 = state.slice13 ^ state.slice107;
        state.slice107 = state.slice86 | state.slice107;
        state.slice111 = state.slice48 & state.slice111;
        state.slice111 = state.slice110 ^ state.slice111;
        state.slice150 = state.slice111 ^ state.slice150;
        state.slice15 = state.slice150 ^ state.slice15;
        // slice150 is reused as slice15 XOR slice39. The statements through the slice32 update
        // form a third group over slice15, slice39, slice61, slice31, slice23 and slice7, which
        // updates slice71, slice136, slice79, slice160 and slice32.
        state.slice150 = state.slice15 ^ state.slice39;
        state.slice111 = state.slice150 & state.slice31;
        state.slice111 = state.slice151 ^ state.slice111;
        state.slice71 = state.slice111 ^ state.slice71;
        // slice111 is slice15 AND NOT slice61, so slice61 OR that value equals slice15 OR slice61
        // before slice151 is masked by NOT slice39.
        state.slice111 = state.slice15 & ~state.slice61;
        state.slice151 = state.slice61 | state.slice111;
        state.slice151 = state.slice151 & ~state.slice39;
        // (slice111 AND NOT slice39) XOR slice111 equals slice111 AND slice39, which slice110 then
        // restricts to lanes where slice31 is 1.
        state.slice110 = state.slice111 & ~state.slice39;
        state.slice110 = state.slice111 ^ state.slice110;
        state.slice110 = state.slice110 & state.slice31;
        state.slice13 = state.slice111 ^ state.slice39;
        state.slice13 = state.slice31 & state.slice13;
        state.slice111 = state.slice39 | state.slice111;
        state.slice139 = state.slice15 ^ state.slice61;
        state.slice136 = state.slice139 ^ state.slice136;
        // slice15 AND NOT slice39 is computed twice because slice68 XORs it into its previous
        // contents, while slice159 builds a separate chain from it.
        state.slice159 = state.slice15 & ~state.slice39;
        state.slice68 = state.slice159 ^ state.slice68;
        state.slice68 = state.slice68 & ~state.slice23;
        state.slice159 = state.slice15 & ~state.slice39;
        state.slice159 = state.slice139 ^ state.slice159;
        state.slice159 = state.slice159 & state.slice31;
        state.slice159 = state.slice151 ^ state.slice159;
        state.slice159 = state.slice23 | state.slice159;
        // slice151 becomes slice15 OR slice61. slice103 then takes slice150 XOR (slice31 AND NOT
        // slice151) for slice79, and slice151 itself becomes slice15 XOR (slice39 OR slice151).
        state.slice151 = state.slice15 | state.slice61;
        state.slice103 = state.slice31 & ~state.slice151;
        state.slice103 = state.slice150 ^ state.slice103;
        state.slice79 = state.slice103 ^ state.slice79;
        state.slice151 = state.slice39 | state.slice151;
        state.slice151 = state.slice15 ^ state.slice151;
        // slice103 is slice61 AND NOT slice15, so slice61 AND NOT slice103 equals slice61 AND
        // slice15. slice150 builds the slice160 term from it.
        state.slice103 = state.slice61 & ~state.slice15;
        state.slice150 = state.slice61 & ~state.slice103;
        state.slice150 = state.slice39 | state.slice150;
        state.slice150 = state.slice103 ^ state.slice150;
        state.slice150 = state.slice31 & state.slice150;
        state.slice150 = state.slice139 ^ state.slice150;
        state.slice160 = state.slice150 ^ state.slice160;
        // slice76 starts from its previous contents and, through slice103, slice23, slice110,
        // slice7 and slice79, becomes the term folded into slice32. slice76 is reused right after.
        state.slice76 = state.slice103 ^ state.slice76;
        state.slice76 = state.slice76 & ~state.slice23;
        state.slice76 = state.slice110 ^ state.slice76;
        state.slice76 = state.slice7 & ~state.slice76;
        state.slice76 = state.slice79 ^ state.slice76;
        state.slice32 = state.slice76 ^ state.slice32;
        // Products of the new slice32 with slice16 and slice0 follow. slice32 AND NOT slice76
        // equals slice32 AND slice16, matching slice150, and (slice16 AND NOT slice32) OR slice32
        // equals slice16 OR slice32, matching slice113.
        state.slice76 = state.slice32 & ~state.slice16;
        state.slice79 = state.slice32 & ~state.slice76;
        state.slice110 = state.slice0 | state.slice32;
        state.slice150 = state.slice32 & state.slice16;
        state.slice139 = state.slice150 & state.slice0;
        state.slice113 = state.slice16 | state.slice32;
        state.slice120 = state.slice16 & ~state.slice32;
        state.slice89 = state.slice120 | state.slice32;
        state.slice164 = state.slice16 ^ state.slice32;
        state.slice157 = state.slice0 | state.slice164;
        // slice103 (slice61 AND NOT slice15) is widened with slice39 and XORed with slice13, which
        // holds slice31 AND ((slice15 AND NOT slice61) XOR slice39). slice142 is read with its
        // previous contents, and the chain updates slice50.
        state.slice103 = state.slice39 | state.slice103;
        state.slice13 = state.slice103 ^ state.slice13;
        state.slice142 = state.slice13 ^ state.slice142;
        state.slice142 = state.slice7 & state.slice142;
        state.slice142 = state.slice160 ^ state.slice142;
        state.slice50 = state.slice142 ^ state.slice50;
        // slice142 becomes slice15 AND slice61. Combined with slice111 (slice39 OR (slice15 AND
        // NOT slice61)), slice31 and the incoming slice128, it gives the term that reaches slice28
        // through slice94 and slice71.
        state.slice142 = state.slice15 & state.slice61;
        state.slice111 = state.slice142 ^ state.slice111;
        state.slice111 = state.slice31 | state.slice111;
        state.slice111 = state.slice128 ^ state.slice111;
        state.slice94 = state.slice111 ^ state.slice94;
        state.slice94 = state.slice94 & state.slice7;
        state.slice94 = state.slice71 ^ state.slice94;
        state.slice28 = state.slice94 ^ state.slice28;
        // Products of the new slice28 with slice6 and slice36 follow. slice6 AND NOT slice28 AND
        // NOT slice36 is stored in both slice160 and slice128, and slice6 AND NOT slice28 also
        // goes into slice13, because each copy is combined differently in the slice44 section.
        state.slice94 = state.slice28 | state.slice6;
        state.slice94 = state.slice36 & ~state.slice94;
        state.slice71 = state.slice28 | state.slice36;
        state.slice111 = state.slice28 | state.slice6;
        state.slice128 = state.slice6 & ~state.slice28;
        state.slice160 = state.slice128 & ~state.slice36;
        state.slice128 = state.slice128 & ~state.slice36;
        state.slice13 = state.slice6 & ~state.slice28;
        // slice142 (slice15 AND slice61) is masked by NOT slice39 and used twice: ANDed with
        // slice31 for slice103 together with slice136, and as slice31 AND NOT it together with
        // slice151.
        state.slice142 = state.slice142 & ~state.slice39;
        state.slice103 = state.slice142 & state.slice31;
        state.slice103 = state.slice136 ^ state.slice103;
        state.slice68 = state.slice103 ^ state.slice68;
        // slice68 absorbs slice103, becomes slice7 AND NOT itself, joins slice159 and updates
        // slice54. slice68 is then reused as slice54 AND NOT slice0.
        state.slice68 = state.slice7 & ~state.slice68;
        state.slice142 = state.slice31 & ~state.slice142;
        state.slice142 = state.slice151 ^ state.slice142;
        state.slice159 = state.slice142 ^ state.slice159;
        state.slice68 = state.slice159 ^ state.slice68;
        state.slice54 = state.slice68 ^ state.slice54;
        state.slice68 = state.slice54 & ~state.slice0;
        // slice115 starts from its previous contents with slice48 and the incoming slice95.
        // slice107 absorbs it, and slice19 absorbs slice107. A fourth group over slice19, slice3,
        // slice11, slice35, slice57 and slice27 then runs up to the slice24 update.
        state.slice115 = state.slice48 & ~state.slice115;
        state.slice115 = state.slice95 ^ state.slice115;
        state.slice107 = state.slice115 ^ state.slice107;
        state.slice19 = state.slice107 ^ state.slice19;
        // slice57 here already includes its first XOR update, while slice3 still holds its value
        // from entry. Both are updated again later.
        state.slice107 = state.slice3 & ~state.slice19;
        state.slice107 = state.slice134 ^ state.slice107;
        state.slice107 = state.slice107 & ~state.slice11;
        // slice162 is its previous contents OR slice19, XORed with slice91 and then slice11.
        // slice91 is still the incoming word here.
        state.slice162 = state.slice19 | state.slice162;
        state.slice162 = state.slice91 ^ state.slice162;
        state.slice162 = state.slice162 ^ state.slice11;
        // slice92, slice116, slice35, slice125 and slice134 are read with their incoming values
        // across this group. slice134 and slice116 are later rewritten as slice92 XOR and slice91
        // XOR their masked forms.
        state.slice115 = state.slice92 & ~state.slice19;
        state.slice115 = state.slice116 ^ state.slice115;
        // slice95 briefly holds slice3 XOR (slice19 OR slice91) for slice108. It is then rebuilt
        // as slice11 AND (slice92 XOR (slice35 AND NOT slice19)).
        state.slice95 = state.slice19 | state.slice91;
        state.slice95 = state.slice3 ^ state.slice95;
        state.slice108 = state.slice95 ^ state.slice108;
        state.slice95 = state.slice35 & ~state.slice19;
        state.slice95 = state.slice92 ^ state.slice95;
        state.slice95 = state.slice95 & state.slice11;
        // slice19 OR slice35 is stored in both slice159 and slice142. slice159 becomes slice11 OR
        // (slice91 XOR it), while slice142 enters the slice151 chain.
        state.slice159 = state.slice19 | state.slice35;
        state.slice159 = state.slice91 ^ state.slice159;
        state.slice159 = state.slice11 | state.slice159;
        state.slice142 = state.slice19 | state.slice35;
        // slice151 ends as slice57 OR (slice142 XOR (slice11 AND NOT (slice116 XOR slice19))).
        state.slice151 = state.slice116 ^ state.slice19;
        state.slice151 = state.slice11 & ~state.slice151;
        state.slice151 = state.slice142 ^ state.slice151;
        state.slice151 = state.slice57 | state.slice151;
        state.slice142 = state.slice3 & ~state.slice19;
        state.slice142 = state.slice11 | state.slice142;
        // (slice134 AND NOT slice19) XOR slice134 equals slice134 AND slice19. slice103 holds this
        // and feeds slice126, slice107, slice95 and slice161.
        state.slice103 = state.slice134 & ~state.slice19;
        state.slice103 = state.slice134 ^ state.slice103;
        state.slice126 = state.slice103 ^ state.slice126;
        state.slice126 = state.slice57 | state.slice126;
        state.slice107 = state.slice103 ^ state.slice107;
        state.slice107 = state.slice57 | state.slice107;
        state.slice95 = state.slice103 ^ state.slice95;
        state.slice95 = state.slice95 & ~state.slice57;
        state.slice95 = state.slice19 ^ state.slice95;
        state.slice95 = state.slice27 & ~state.slice95;
        state.slice161 = state.slice103 ^ state.slice161;
        // slice103 is rebuilt as slice11 OR slice19 and folded into slice151, which is then
        // restricted to slice27 AND NOT it.
        state.slice103 = state.slice11 | state.slice19;
        state.slice151 = state.slice103 ^ state.slice151;
        state.slice151 = state.slice27 & ~state.slice151;
        // slice103 becomes slice57 OR (slice35 XOR (slice11 AND (slice35 XOR (slice116 AND NOT
        // slice19)))).
        state.slice103 = state.slice116 & ~state.slice19;
        state.slice103 = state.slice35 ^ state.slice103;
        state.slice103 = state.slice103 & state.slice11;
        state.slice103 = state.slice35 ^ state.slice103;
        state.slice103 = state.slice57 | state.slice103;
        state.slice136 = state.slice19 | state.slice91;
        state.slice134 = state.slice134 & ~state.slice19;
        state.slice134 = state.slice92 ^ state.slice134;
        state.slice75 = state.slice134 ^ state.slice75;
        state.slice75 = state.slice75 & ~state.slice57;
        state.slice75 = state.slice162 ^ state.slice75;
        state.slice162 = state.slice125 & ~state.slice19;
        state.slice162 = state.slice3 ^ state.slice162;
        state.slice162 = state.slice162 & state.slice11;
        state.slice162 = state.slice136 ^ state.slice162;
        state.slice126 = state.slice162 ^ state.slice126;
        state.slice116 = state.slice116 & ~state.slice19;
        state.slice116 = state.slice91 ^ state.slice116;
        // slice91 is replaced by slice115 XOR (slice11 AND NOT slice116), which reaches slice42
        // through slice103 and slice151. slice142 and slice107 then carry slice116 into slice95
        // and slice38.
        state.slice91 = state.slice11 & ~state.slice116;
        state.slice91 = state.slice115 ^ state.slice91;
        state.slice103 = state.slice91 ^ state.slice103;
        state.slice151 = state.slice103 ^ state.slice151;
        state.slice42 = state.slice151 ^ state.slice42;
        state.slice142 = state.slice116 ^ state.slice142;
        state.slice107 = state.slice142 ^ state.slice107;
        state.slice95 = state.slice107 ^ state.slice95;
        state.slice38 = state.slice95 ^ state.slice38;
        // slice163 reads its previous contents. The chain through slice159, slice57, slice161,
        // slice27 and slice126 ends the group with the slice24 update.
        state.slice163 = state.slice19 | state.slice163;
        state.slice163 = state.slice125 ^ state.slice163;
        state.slice159 = state.slice163 ^ state.slice159;
        state.slice159 = state.slice159 & ~state.slice57;
        state.slice159 = state.slice161 ^ state.slice159;
        state.slice159 = state.slice27 & ~state.slice159;
        state.slice159 = state.slice126 ^ state.slice159;
        state.slice24 = state.slice159 ^ state.slice24;
        // A fifth run combines the new slice24 with slice2, slice135, slice149, slice32 and
        // slice0. Many of the intermediates built here are read again when slice8 and slice40 are
        // updated further down.
        state.slice159 = state.slice2 | state.slice24;
        state.slice93 = state.slice159 ^ state.slice93;
        state.slice158 = state.slice93 ^ state.slice158;
        state.slice158 = state.slice32 & ~state.slice158;
        // slice159 (slice2 OR slice24) is widened with slice135 and slice149 and later combined
        // with slice89.
        state.slice159 = state.slice135 | state.slice159;
        state.slice159 = state.slice149 | state.slice159;
        // slice89 still holds slice16 OR slice32. With slice24=1 and slice32=1 the result is 0,
        // with slice24=0 and slice32=1 it is 1, and where slice32=0 it is slice24 AND slice16.
        state.slice89 = state.slice24 & state.slice89;
        state.slice89 = state.slice32 ^ state.slice89;
        state.slice126 = state.slice135 | state.slice24;
        state.slice161 = state.slice24 & state.slice120;
        // slice125 is slice2 XOR slice24 and is reused for slice95, slice107, slice142, slice116,
        // slice136 and slice140.
        state.slice125 = state.slice2 ^ state.slice24;
        state.slice95 = state.slice149 | state.slice125;
        state.slice107 = state.slice125 & ~state.slice135;
        state.slice107 = state.slice2 ^ state.slice107;
        state.slice142 = state.slice125 ^ state.slice135;
        state.slice116 = state.slice125 & ~state.slice135;
        state.slice151 = state.slice24 & state.slice32;
        state.slice151 = state.slice0 | state.slice151;
        state.slice151 = state.slice89 ^ state.slice151;
        // slice89 is reassigned as slice2 AND NOT slice24. It drives slice103, slice159 and
        // slice91, and a new slice89 chain ends as slice103 XOR (slice32 AND (slice93 XOR (slice89
        // AND NOT slice149))).
        state.slice89 = state.slice2 & ~state.slice24;
        state.slice103 = state.slice89 & ~state.slice135;
        state.slice103 = state.slice103 & ~state.slice149;
        state.slice159 = state.slice89 ^ state.slice159;
        state.slice159 = state.slice32 & ~state.slice159;
        state.slice91 = state.slice89 | state.slice24;
        state.slice115 = state.slice91 ^ state.slice135;
        state.slice103 = state.slice115 ^ state.slice103;
        state.slice89 = state.slice89 & ~state.slice149;
        state.slice89 = state.slice93 ^ state.slice89;
        state.slice89 = state.slice32 & state.slice89;
        state.slice89 = state.slice103 ^ state.slice89;
        // slice103 becomes slice24 AND slice2. (slice103 AND NOT slice135) XOR slice103 equals
        // slice103 AND slice135, which is kept in slice115.
        state.slice103 = state.slice24 & state.slice2;
        state.slice93 = state.slice103 & ~state.slice149;
        state.slice93 = state.slice107 ^ state.slice93;
        state.slice93 = state.slice32 & ~state.slice93;
        state.slice115 = state.slice103 & ~state.slice135;
        state.slice115 = state.slice103 ^ state.slice115;
        state.slice95 = state.slice115 ^ state.slice95;
        state.slice95 = state.slice32 & ~state.slice95;
        state.slice115 = state.slice115 & ~state.slice149;
        state.slice115 = state.slice126 ^ state.slice115;
        state.slice93 = state.slice115 ^ state.slice93;
        state.slice103 = state.slice149 | state.slice103;
        state.slice103 = state.slice142 ^ state.slice103;
        state.slice159 = state.slice103 ^ state.slice159;
        state.slice103 = state.slice164 ^ state.slice24;
        // slice142 and slice115 are products of slice24 with slice120 (slice16 AND NOT slice32)
        // and slice150 (slice32 AND slice16). slice157 absorbs the second.
        state.slice142 = state.slice24 & ~state.slice120;
        state.slice142 = state.slice150 ^ state.slice142;
        state.slice115 = state.slice24 & state.slice150;
        state.slice157 = state.slice115 ^ state.slice157;
        state.slice115 = state.slice24 & ~state.slice135;
        // slice140 still holds slice135 OR slice2, so this XOR mixes the new slice24 into it
        // before slice126 takes slice149 AND NOT it.
        state.slice140 = state.slice24 ^ state.slice140;
        state.slice126 = state.slice149 & ~state.slice140;
        state.slice126 = state.slice107 ^ state.slice126;
        state.slice95 = state.slice126 ^ state.slice95;
        // (slice24 AND NOT slice164) XOR slice164 equals slice24 OR slice164, with slice164 =
        // slice16 XOR slice32. slice113 likewise becomes slice120 XOR (slice24 AND NOT (slice16 OR
        // slice32)).
        state.slice126 = state.slice24 & ~state.slice164;
        state.slice126 = state.slice164 ^ state.slice126;
        state.slice113 = state.slice24 & ~state.slice113;
        state.slice113 = state.slice120 ^ state.slice113;
        // slice107 is slice24 AND NOT slice2, so slice24 AND NOT slice107 equals slice24 AND
        // slice2. slice162 holds that for slice136, slice116 and slice115.
        state.slice107 = state.slice24 & ~state.slice2;
        state.slice162 = state.slice24 & ~state.slice107;
        state.slice136 = state.slice135 | state.slice162;
        state.slice136 = state.slice125 ^ state.slice136;
        state.slice136 = state.slice136 & ~state.slice149;
        state.slice136 = state.slice140 ^ state.slice136;
        state.slice158 = state.slice136 ^ state.slice158;
        state.slice116 = state.slice162 ^ state.slice116;
        state.slice115 = state.slice162 ^ state.slice115;
        // slice162 then becomes slice107 AND slice135 through x XOR (x AND NOT y), and slice136
        // keeps slice32 AND NOT it before the slice140 term is added.
        state.slice162 = state.slice107 & ~state.slice135;
        state.slice162 = state.slice107 ^ state.slice162;
        state.slice136 = state.slice32 & ~state.slice162;
        state.slice140 = state.slice135 | state.slice107;
        state.slice140 = state.slice107 ^ state.slice140;
        state.slice140 = state.slice149 & ~state.slice140;
        state.slice140 = state.slice125 ^ state.slice140;
        state.slice136 = state.slice140 ^ state.slice136;
        // slice140 and slice107 are each rebuilt from slice107, which still holds slice24 AND NOT
        // slice2. slice107 ends XORed with slice32, so the value later used with slice40 already
        // contains slice32.
        state.slice140 = state.slice149 | state.slice107;
        state.slice140 = state.slice115 ^ state.slice140;
        state.slice140 = state.slice32 & state.slice140;
        state.slice140 = state.slice162 ^ state.slice140;
        state.slice107 = state.slice135 | state.slice107;
        state.slice107 = state.slice91 ^ state.slice107;
        state.slice107 = state.slice149 | state.slice107;
        state.slice107 = state.slice116 ^ state.slice107;
        state.slice107 = state.slice107 ^ state.slice32;
        // slice76 still holds slice32 AND NOT slice16, and slice79 still holds slice32 AND
        // slice16. The next blocks combine each with slice24 and slice0 and then overwrite them.
        state.slice116 = state.slice24 & ~state.slice76;
        state.slice116 = state.slice79 ^ state.slice116;
        // slice0 OR slice116 is used twice: XORed with slice113 into slice91, and XORed with
        // slice76 back into slice116.
        state.slice91 = state.slice0 | state.slice116;
        state.slice91 = state.slice113 ^ state.slice91;
        state.slice116 = state.slice0 | state.slice116;
        state.slice116 = state.slice76 ^ state.slice116;
        // slice24 AND NOT slice32 is computed three times, for slice113, slice161 and slice120,
        // and each copy is then combined with slice0 and a different word.
        state.slice113 = state.slice24 & ~state.slice32;
        state.slice113 = state.slice120 ^ state.slice113;
        state.slice113 = state.slice0 | state.slice113;
        state.slice113 = state.slice142 ^ state.slice113;
        state.slice79 = state.slice24 & ~state.slice79;
        state.slice79 = state.slice164 ^ state.slice79;
        state.slice79 = state.slice0 | state.slice79;
        state.slice79 = state.slice161 ^ state.slice79;
        // (slice24 AND NOT slice32) XOR slice32 equals slice24 OR slice32. slice164 becomes
        // slice24 XOR (that value AND NOT slice0), and slice161 is widened with slice0.
        state.slice161 = state.slice24 & ~state.slice32;
        state.slice161 = state.slice32 ^ state.slice161;
        state.slice164 = state.slice161 & ~state.slice0;
        state.slice164 = state.slice24 ^ state.slice164;
        state.slice161 = state.slice0 | state.slice161;
        // slice76 becomes slice32 XOR (slice24 AND slice32 AND NOT slice16). It enters slice161
        // and, through slice0, slice142 alongside slice103, which holds slice16 XOR slice32 XOR
        // slice24.
        state.slice76 = state.slice24 & state.slice76;
        state.slice76 = state.slice32 ^ state.slice76;
        state.slice161 = state.slice76 ^ state.slice161;
        state.slice142 = state.slice0 | state.slice76;
        state.slice142 = state.slice103 ^ state.slice142;
        state.slice120 = state.slice24 & ~state.slice32;
        state.slice120 = state.slice0 | state.slice120;
        state.slice120 = state.slice126 ^ state.slice120;
        // slice150 (slice32 AND slice16) is masked by slice24, XORed with slice16, kept only where
        // slice0 is 1, and XORed with slice103.
        state.slice150 = state.slice24 & state.slice150;
        state.slice150 = state.slice16 ^ state.slice150;
        state.slice150 = state.slice0 & state.slice150;
        state.slice150 = state.slice103 ^ state.slice150;
        // slice87 starts from its own previous contents and the slice163 left by the fourth group.
        // It passes slice57, slice108, slice27 and slice75 and is folded into slice44.
        state.slice87 = state.slice163 ^ state.slice87;
        state.slice87 = state.slice57 | state.slice87;
        state.slice87 = state.slice108 ^ state.slice87;
        state.slice87 = state.slice87 & state.slice27;
        state.slice87 = state.slice75 ^ state.slice87;
        state.slice44 = state.slice87 ^ state.slice44;
        // Products of the new slice44 with slice6, slice28 and slice36 follow. slice75 AND NOT
        // slice28 is computed twice: XORed with slice75 it gives slice75 AND slice28 for slice108,
        // and kept as is it joins the slice87 XOR.
        state.slice87 = state.slice44 & ~state.slice6;
        state.slice75 = state.slice6 & ~state.slice44;
        state.slice108 = state.slice75 & ~state.slice28;
        state.slice108 = state.slice75 ^ state.slice108;
        state.slice108 = state.slice108 & ~state.slice36;
        state.slice75 = state.slice75 & ~state.slice28;
        state.slice75 = state.slice87 ^ state.slice75;
        // slice75 AND NOT slice36 goes into both slice163 and slice75 because slice163 is later
        // XORed with slice87 and slice75 with slice111.
        state.slice163 = state.slice75 & ~state.slice36;
        state.slice75 = state.slice75 & ~state.slice36;
        state.slice103 = state.slice44 ^ state.slice6;
        state.slice126 = state.slice103 & ~state.slice28;
        // slice162 is slice44 AND slice6, so slice6 AND NOT slice162 equals slice6 AND NOT
        // slice44. slice71 (slice28 OR slice36) and slice111 (slice28 OR slice6) each absorb it.
        state.slice162 = state.slice44 & state.slice6;
        state.slice115 = state.slice6 & ~state.slice162;
        state.slice71 = state.slice115 ^ state.slice71;
        state.slice125 = state.slice28 | state.slice115;
        state.slice125 = state.slice87 ^ state.slice125;
        state.slice125 = state.slice125 ^ state.slice36;
        state.slice111 = state.slice115 ^ state.slice111;
        state.slice134 = state.slice111 & ~state.slice36;
        state.slice75 = state.slice111 ^ state.slice75;
        state.slice13 = state.slice162 ^ state.slice13;
        state.slice160 = state.slice13 ^ state.slice160;
        state.slice92 = state.slice162 & ~state.slice28;
        state.slice92 = state.slice92 & ~state.slice36;
        state.slice92 = state.slice115 ^ state.slice92;
        state.slice115 = state.slice28 | state.slice162;
        // slice67 is slice6 OR slice44. (slice28 OR slice67) XOR slice67 equals slice28 AND NOT
        // slice67, which becomes slice123 after slice36 is XORed in.
        state.slice67 = state.slice6 | state.slice44;
        state.slice114 = state.slice67 & ~state.slice28;
        state.slice123 = state.slice28 | state.slice67;
        state.slice123 = state.slice67 ^ state.slice123;
        state.slice123 = state.slice123 ^ state.slice36;
        // slice59 is built twice from slice67 and slice28: first XORed with slice87 and added into
        // slice72 (slice6 OR slice36), then rebuilt as (slice162 XOR (slice67 AND NOT slice28))
        // AND NOT slice36.
        state.slice59 = state.slice28 | state.slice67;
        state.slice59 = state.slice87 ^ state.slice59;
        state.slice72 = state.slice59 ^ state.slice72;
        state.slice59 = state.slice67 & ~state.slice28;
        state.slice59 = state.slice162 ^ state.slice59;
        state.slice59 = state.slice59 & ~state.slice36;
        // slice87 is reused as slice67 AND NOT slice6, which equals slice44 AND NOT slice6, and
        // feeds slice163, slice126, slice111 and slice114.
        state.slice87 = state.slice67 & ~state.slice6;
        state.slice163 = state.slice87 ^ state.slice163;
        state.slice126 = state.slice87 ^ state.slice126;
        // slice126 is folded into slice128 before being turned into slice111 XOR (slice36 AND NOT
        // slice126), so slice128 receives the unmasked value.
        state.slice128 = state.slice126 ^ state.slice128;
        state.slice126 = state.slice36 & ~state.slice126;
        state.slice126 = state.slice111 ^ state.slice126;
        state.slice111 = state.slice28 | state.slice87;
        state.slice111 = state.slice162 ^ state.slice111;
        state.slice134 = state.slice111 ^ state.slice134;
        state.slice114 = state.slice87 ^ state.slice114;
        state.slice114 = state.slice36 | state.slice114;
        state.slice114 = state.slice13 ^ state.slice114;
        // slice67 is widened with slice28 and XORed with slice103 (slice44 XOR slice6). slice59
        // absorbs it and is then complete for the slice60 steps.
        state.slice67 = state.slice28 | state.slice67;
        state.slice67 = state.slice103 ^ state.slice67;
        state.slice59 = state.slice67 ^ state.slice59;
        // slice78 and slice86 are read with their previous contents. slice48 here is still the
        // word updated at the start of the second group, and it is replaced by slice69 XOR (old
        // slice78 AND slice48).
        state.slice48 = state.slice78 & state.slice48;
        state.slice48 = state.slice69 ^ state.slice48;
        state.slice86 = state.slice48 | state.slice86;
        state.slice86 = state.slice131 ^ state.slice86;
        state.slice1 = state.slice86 ^ state.slice1;
        // slice86 is slice17 AND the new slice1, so slice17 AND NOT slice86 equals slice17 AND NOT
        // slice1. slice131 widens that with slice25 and masks it by slice33.
        state.slice86 = state.slice17 & state.slice1;
        state.slice131 = state.slice17 & ~state.slice86;
        state.slice131 = state.slice25 | state.slice131;
        state.slice131 = state.slice33 & state.slice131;
        // slice73 still holds slice25 OR slice17. XORing slice86 and taking slice33 AND NOT the
        // result gives the term that joins slice133 from the first group before slice63 is ORed
        // in.
        state.slice73 = state.slice86 ^ state.slice73;
        state.slice73 = state.slice33 & ~state.slice73;
        state.slice133 = state.slice73 ^ state.slice133;
        state.slice133 = state.slice63 | state.slice133;
        // (slice86 AND NOT slice25) XOR slice86 equals slice86 AND slice25. slice86 is assigned
        // first because it reads slice73, which the next statement overwrites.
        state.slice73 = state.slice86 & ~state.slice25;
        state.slice73 = state.slice86 ^ state.slice73;
        state.slice86 = state.slice33 & state.slice73;
        state.slice73 = state.slice33 & ~state.slice73;
        // slice48 is slice1 XOR slice17. slice25 OR it goes into both slice69 and slice78, and
        // slice78 becomes slice33 AND NOT (slice25 AND NOT slice48) through (x OR y) XOR y.
        state.slice48 = state.slice1 ^ state.slice17;
        state.slice69 = state.slice25 | state.slice48;
        state.slice78 = state.slice25 | state.slice48;
        state.slice78 = state.slice48 ^ state.slice78;
        state.slice78 = state.slice33 & ~state.slice78;
        // (slice48 AND NOT slice25) XOR slice48 equals slice48 AND slice25, which is added into
        // slice86 and slice131.
        state.slice67 = state.slice48 & ~state.slice25;
        state.slice67 = state.slice48 ^ state.slice67;
        state.slice86 = state.slice67 ^ state.slice86;
        state.slice131 = state.slice67 ^ state.slice131;
        // slice85 (slice17 AND NOT slice25 from the first group) absorbs slice48 and is combined
        // into slice78 with slice9, slice131 and slice63.
        state.slice85 = state.slice48 ^ state.slice85;
        state.slice78 = state.slice85 ^ state.slice78;
        state.slice78 = state.slice9 | state.slice78;
        state.slice78 = state.slice131 ^ state.slice78;
        state.slice78 = state.slice63 | state.slice78;
        // slice33 splits slice85: slice131 keeps slice33 AND slice85, and slice85 keeps slice85
        // AND NOT slice33. slice131 must be written first because it reads slice85 before the
        // split.
        state.slice131 = state.slice33 & state.slice85;
        state.slice85 = state.slice85 & ~state.slice33;
        // slice48 becomes slice1 XOR (slice25 OR (slice1 XOR slice17)) for slice103. It is later
        // replaced by slice1 OR slice17 and finally by slice1 AND NOT slice17.
        state.slice48 = state.slice25 | state.slice48;
        state.slice48 = state.slice1 ^ state.slice48;
        // slice67 is (slice1 AND NOT slice17) XOR slice25 and is shared by slice85 and slice13.
        state.slice67 = state.slice1 & ~state.slice17;
        state.slice67 = state.slice67 ^ state.slice25;
        state.slice85 = state.slice67 ^ state.slice85;
        state.slice103 = state.slice25 | state.slice1;
        state.slice103 = state.slice33 & ~state.slice103;
        state.slice103 = state.slice48 ^ state.slice103;
        state.slice103 = state.slice103 & ~state.slice9;
        state.slice48 = state.slice1 | state.slice17;
        state.slice13 = state.slice33 & state.slice48;
        state.slice13 = state.slice67 ^ state.slice13;
        state.slice103 = state.slice13 ^ state.slice103;
        state.slice48 = state.slice48 & ~state.slice17;
        // slice131 chains through slice48, slice9, slice86 and slice63. The result stays in
        // slice131 until the slice26 update reads it.
        state.slice131 = state.slice48 ^ state.slice131;
        state.slice131 = state.slice9 | state.slice131;
        state.slice131 = state.slice86 ^ state.slice131;
        state.slice131 = state.slice63 & state.slice131;
        // slice65 starts from its previous contents, and slice60 absorbs the incoming slice97 XOR
        // (slice1 OR slice65). slice65 is then reused as slice38 OR slice60.
        state.slice65 = state.slice1 | state.slice65;
        state.slice65 = state.slice97 ^ state.slice65;
        state.slice60 = state.slice65 ^ state.slice60;
        state.slice65 = state.slice38 | state.slice60;
        // The new slice60 is combined with words prepared earlier: slice128, slice71, slice94,
        // slice115, slice92, slice59, slice72 and slice160 each take slice60 AND, or slice60 AND
        // NOT, their prior value and then a partner word.
        state.slice128 = state.slice60 & ~state.slice128;
        state.slice128 = state.slice75 ^ state.slice128;
        state.slice71 = state.slice60 & state.slice71;
        state.slice71 = state.slice108 ^ state.slice71;
        state.slice71 = state.slice71 | state.slice52;
        // slice108 is slice60 AND NOT slice22, so slice22 OR slice108 equals slice22 OR slice60,
        // the same value slice163 receives shortly after.
        state.slice108 = state.slice60 & ~state.slice22;
        state.slice75 = state.slice22 | state.slice108;
        state.slice94 = state.slice60 & ~state.slice94;
        state.slice94 = state.slice134 ^ state.slice94;
        state.slice115 = state.slice60 & ~state.slice115;
        state.slice115 = state.slice163 ^ state.slice115;
        state.slice115 = state.slice52 | state.slice115;
        state.slice163 = state.slice22 | state.slice60;
        state.slice92 = state.slice60 & state.slice92;
        state.slice92 = state.slice125 ^ state.slice92;
        state.slice71 = state.slice92 ^ state.slice71;
        // slice3 is updated here for the first time, and the slice57 products near the end read
        // this new value.
        state.slice3 = state.slice71 ^ state.slice3;
        state.slice59 = state.slice60 & ~state.slice59;
        state.slice59 = state.slice126 ^ state.slice59;
        state.slice115 = state.slice59 ^ state.slice115;
        // slice115 gets slice17 XORed in. slice89 and slice134 are later combined with this value.
        state.slice115 = state.slice115 ^ state.slice17;
        // slice126 is slice22 AND NOT slice60, so slice22 AND NOT slice126 equals slice22 AND
        // slice60, the same value slice59 takes just above.
        state.slice59 = state.slice60 & state.slice22;
        state.slice126 = state.slice22 & ~state.slice60;
        state.slice71 = state.slice38 & ~state.slice126;
        state.slice92 = state.slice22 & ~state.slice126;
        // slice72 (slice6 OR slice36 with a slice59 term XORed in) is masked by slice60 and
        // combined with slice123, slice52 and slice94 before it updates slice23.
        state.slice72 = state.slice60 & state.slice72;
        state.slice72 = state.slice123 ^ state.slice72;
        state.slice72 = state.slice52 | state.slice72;
        state.slice72 = state.slice94 ^ state.slice72;
        state.slice23 = state.slice72 ^ state.slice23;
        // slice160 passes through slice60, slice114, slice52 and slice128 and updates slice5. It
        // is then reused as slice60 XOR slice22.
        state.slice160 = state.slice60 & state.slice160;
        state.slice160 = state.slice114 ^ state.slice160;
        state.slice160 = state.slice160 & ~state.slice52;
        state.slice160 = state.slice128 ^ state.slice160;
        state.slice5 = state.slice160 ^ state.slice5;
        state.slice160 = state.slice60 ^ state.slice22;
        // slice127 and slice137 start from their previous contents OR slice1 and update slice10
        // and slice8. slice80 and slice152 are read with their incoming values.
        state.slice127 = state.slice1 | state.slice127;
        state.slice127 = state.slice80 ^ state.slice127;
        state.slice10 = state.slice127 ^ state.slice10;
        // slice127 is rebuilt as slice17 XOR (slice1 AND NOT slice25) for slice73. It is then
        // rebuilt as (slice25 OR slice1) XOR slice1, which equals slice25 AND NOT slice1.
        state.slice127 = state.slice1 & ~state.slice25;
        state.slice127 = state.slice17 ^ state.slice127;
        state.slice73 = state.slice127 ^ state.slice73;
        state.slice127 = state.slice25 | state.slice1;
        state.slice127 = state.slice1 ^ state.slice127;
        // slice69 here is still slice25 OR (slice1 XOR slice17) from above.
        state.slice80 = state.slice33 & ~state.slice127;
        state.slice80 = state.slice69 ^ state.slice80;
        state.slice80 = state.slice9 | state.slice80;
        state.slice137 = state.slice1 | state.slice137;
        state.slice137 = state.slice152 ^ state.slice137;
        state.slice8 = state.slice137 ^ state.slice8;
        // The new slice8 masks intermediates from the fifth run: slice151, slice157, slice76,
        // slice120, slice161 and slice110 are ANDed with slice8, slice164 takes slice8 AND NOT,
        // and each is XORed with a partner. Several are then combined with slice62.
        state.slice151 = state.slice8 & state.slice151;
        state.slice151 = state.slice116 ^ state.slice151;
        state.slice151 = state.slice62 & state.slice151;
        state.slice157 = state.slice8 & state.slice157;
        state.slice157 = state.slice79 ^ state.slice157;
        state.slice157 = state.slice157 | state.slice62;
        state.slice76 = state.slice8 & state.slice76;
        state.slice76 = state.slice139 ^ state.slice76;
        state.slice76 = state.slice62 | state.slice76;
        state.slice120 = state.slice8 & state.slice120;
        state.slice120 = state.slice91 ^ state.slice120;
        state.slice120 = state.slice120 & ~state.slice62;
        state.slice161 = state.slice8 & state.slice161;
        state.slice161 = state.slice113 ^ state.slice161;
        state.slice76 = state.slice161 ^ state.slice76;
        // slice41 is updated here. slice27 follows from slice164 and slice157, and slice31 from
        // slice164 and slice151, so slice164 must keep its value until both are done.
        state.slice41 = state.slice76 ^ state.slice41;
        state.slice164 = state.slice8 & ~state.slice164;
        state.slice164 = state.slice142 ^ state.slice164;
        state.slice157 = state.slice164 ^ state.slice157;
        state.slice27 = state.slice157 ^ state.slice27;
        // slice5 XOR (slice5 AND NOT slice27) equals slice5 AND slice27. slice142, slice76 and
        // slice161 hold further lane products of the new slice27 and slice5.
        state.slice157 = state.slice5 & ~state.slice27;
        state.slice157 = state.slice5 ^ state.slice157;
        state.slice142 = state.slice27 | state.slice5;
        state.slice76 = state.slice5 ^ state.slice27;
        state.slice161 = state.slice5 & ~state.slice27;
        state.slice151 = state.slice164 ^ state.slice151;
        state.slice31 = state.slice151 ^ state.slice31;
        // slice110 (slice0 OR slice32) is masked by slice8 and XORed with slice150 and then
        // slice120 to update slice84. slice120 and slice110 are then reused as slice5 OR slice84
        // and slice5 AND NOT slice84.
        state.slice110 = state.slice8 & state.slice110;
        state.slice110 = state.slice150 ^ state.slice110;
        state.slice120 = state.slice110 ^ state.slice120;
        state.slice84 = state.slice120 ^ state.slice84;
        state.slice120 = state.slice5 | state.slice84;
        state.slice110 = state.slice5 & ~state.slice84;
        // slice64 is its previous contents AND NOT slice1, XORed with the incoming slice145, and
        // it updates slice58. The products that follow pair slice58 with slice34, slice42 and
        // slice50.
        state.slice64 = state.slice64 & ~state.slice1;
        state.slice64 = state.slice145 ^ state.slice64;
        state.slice58 = state.slice64 ^ state.slice58;
        state.slice64 = state.slice42 & state.slice58;
        state.slice145 = state.slice34 ^ state.slice58;
        state.slice150 = state.slice42 & state.slice145;
        // slice151 is slice34 AND NOT slice58, so slice58 OR slice151 equals slice34 OR slice58,
        // the same as slice113. slice91 is slice58 AND NOT slice34, so slice58 AND NOT slice91
        // equals slice58 AND slice34.
        state.slice151 = state.slice34 & ~state.slice58;
        state.slice164 = state.slice58 | state.slice151;
        state.slice113 = state.slice34 | state.slice58;
        state.slice91 = state.slice58 & ~state.slice34;
        state.slice139 = state.slice58 & ~state.slice91;
        state.slice79 = state.slice50 & ~state.slice91;
        // slice116 is slice1 AND NOT slice25. slice137 masks it by NOT slice33, ORs in slice9,
        // XORs slice85, and adds the result into slice133 before slice40 is updated.
        state.slice116 = state.slice1 & ~state.slice25;
        state.slice137 = state.slice116 & ~state.slice33;
        state.slice137 = state.slice9 | state.slice137;
        state.slice137 = state.slice85 ^ state.slice137;
        state.slice133 = state.slice137 ^ state.slice133;
        state.slice40 = state.slice133 ^ state.slice40;
        // The new slice40 selects between fifth-run values: slice15 gets slice136 XOR (slice40 AND
        // NOT slice140) as its second XOR update.
        state.slice140 = state.slice40 & ~state.slice140;
        state.slice140 = state.slice136 ^ state.slice140;
        state.slice15 = state.slice140 ^ state.slice15;
        state.slice140 = state.slice15 & ~state.slice23;
        state.slice136 = state.slice31 | state.slice15;
        state.slice133 = state.slice15 & state.slice23;
        // slice89 becomes slice1 XOR slice158 XOR (slice40 AND NOT slice89), and slice158 is
        // reused as slice89 AND slice115.
        state.slice89 = state.slice40 & ~state.slice89;
        state.slice89 = state.slice158 ^ state.slice89;
        state.slice89 = state.slice89 ^ state.slice1;
        state.slice158 = state.slice89 & state.slice115;
        // slice37 and slice19 receive their second XOR updates from slice40 products. Products of
        // the new slice37 with slice5, and of the new slice19 with slice27, follow each.
        state.slice95 = state.slice40 & ~state.slice95;
        state.slice95 = state.slice107 ^ state.slice95;
        state.slice37 = state.slice95 ^ state.slice37;
        state.slice95 = state.slice37 & ~state.slice5;
        state.slice107 = state.slice5 | state.slice37;
        state.slice93 = state.slice40 & state.slice93;
        state.slice93 = state.slice159 ^ state.slice93;
        state.slice19 = state.slice93 ^ state.slice19;
        state.slice93 = state.slice19 & ~state.slice27;
        state.slice159 = state.slice27 | state.slice19;
        // slice116 (slice1 AND NOT slice25) is masked by slice33, XORed with slice127, ORed with
        // slice9, XORed with slice73, and combined with slice131 to update slice26.
        state.slice116 = state.slice33 & state.slice116;
        state.slice116 = state.slice127 ^ state.slice116;
        state.slice116 = state.slice9 | state.slice116;
        state.slice116 = state.slice73 ^ state.slice116;
        state.slice131 = state.slice116 ^ state.slice131;
        state.slice26 = state.slice131 ^ state.slice26;
        // The new slice26 is combined with slice34, slice58, slice42, slice50, slice135, slice2,
        // slice105 and slice10. slice113 (slice34 OR slice58) is read here before it is rewritten
        // as slice113 XOR slice26.
        state.slice131 = state.slice26 & ~state.slice113;
        state.slice131 = state.slice42 & state.slice131;
        state.slice73 = state.slice26 & ~state.slice58;
        state.slice73 = state.slice42 | state.slice73;
        state.slice113 = state.slice113 ^ state.slice26;
        state.slice131 = state.slice113 ^ state.slice131;
        state.slice127 = state.slice26 & state.slice34;
        state.slice127 = state.slice58 ^ state.slice127;
        state.slice127 = state.slice42 & state.slice127;
        state.slice137 = state.slice26 & ~state.slice91;
        state.slice137 = state.slice151 ^ state.slice137;
        state.slice85 = state.slice42 & state.slice137;
        state.slice85 = state.slice139 ^ state.slice85;
        state.slice152 = state.slice26 & state.slice164;
        state.slice152 = state.slice34 ^ state.slice152;
        state.slice64 = state.slice152 ^ state.slice64;
        state.slice64 = state.slice50 & state.slice64;
        // slice135 OR slice26, widened with slice2, is stored in both slice69 and slice152.
        // slice152 then XORs slice26, which gives (slice135 OR slice2) AND NOT slice26.
        state.slice152 = state.slice135 | state.slice26;
        state.slice69 = state.slice2 | state.slice152;
        state.slice152 = state.slice2 | state.slice152;
        state.slice152 = state.slice26 ^ state.slice152;
        state.slice128 = state.slice26 & ~state.slice34;
        state.slice128 = state.slice145 ^ state.slice128;
        state.slice114 = state.slice42 & state.slice128;
        state.slice128 = state.slice128 & ~state.slice42;
        state.slice72 = state.slice26 & ~state.slice139;
        state.slice72 = state.slice58 ^ state.slice72;
        // slice94 is slice26 AND slice135. slice123, slice125 and slice134 derive from it, and
        // slice105 gates slice123 by AND NOT and slice134 by OR.
        state.slice94 = state.slice26 & state.slice135;
        state.slice123 = state.slice94 & ~state.slice34;
        state.slice123 = state.slice118 ^ state.slice123;
        state.slice123 = state.slice123 & ~state.slice105;
        state.slice125 = state.slice94 & ~state.slice2;
        state.slice134 = state.slice94 ^ state.slice2;
        state.slice134 = state.slice134 | state.slice34;
        state.slice134 = state.slice94 ^ state.slice134;
        state.slice134 = state.slice105 | state.slice134;
        // (slice26 AND NOT slice91) XOR slice91 equals slice26 OR slice91. It is masked by NOT
        // slice42 and XORed with slice137 for slice79.
        state.slice97 = state.slice26 & ~state.slice91;
        state.slice97 = state.slice91 ^ state.slice97;
        state.slice97 = state.slice97 & ~state.slice42;
        state.slice97 = state.slice137 ^ state.slice97;
        state.slice79 = state.slice97 ^ state.slice79;
        // slice97 becomes slice135 XOR slice26, and slice69 XORs it in. slice34 then splits
        // slice69 into slice137 (slice34 AND, then ORed with slice105) and slice69 (slice34 AND
        // NOT), with slice137 read first.
        state.slice97 = state.slice135 ^ state.slice26;
        state.slice69 = state.slice97 ^ state.slice69;
        state.slice137 = state.slice34 & state.slice69;
        state.slice137 = state.slice105 | state.slice137;
        state.slice69 = state.slice34 & ~state.slice69;
        // slice86 (slice2 OR slice97) is combined with slice34 twice, by OR for slice48 and by AND
        // NOT for slice86 itself, so slice48 must read it first.
        state.slice86 = state.slice2 | state.slice97;
        state.slice48 = state.slice86 | state.slice34;
        state.slice48 = state.slice152 ^ state.slice48;
        state.slice134 = state.slice48 ^ state.slice134;
        state.slice134 = state.slice10 & state.slice134;
        state.slice86 = state.slice86 & ~state.slice34;
        // slice48 is slice26 AND NOT slice135. After it feeds slice96 and slice152, slice26 AND
        // NOT slice48 equals slice26 AND slice135, and the chain ends as slice97 XOR (slice34 AND
        // NOT (slice94 XOR (slice2 OR that))).
        state.slice48 = state.slice26 & ~state.slice135;
        state.slice96 = state.slice48 ^ state.slice96;
        state.slice96 = state.slice96 & ~state.slice105;
        state.slice152 = state.slice48 ^ state.slice2;
        state.slice48 = state.slice26 & ~state.slice48;
        state.slice48 = state.slice2 | state.slice48;
        state.slice48 = state.slice94 ^ state.slice48;
        state.slice48 = state.slice34 & ~state.slice48;
        state.slice48 = state.slice97 ^ state.slice48;
        // (slice26 AND slice91) XOR slice91 equals slice91 AND NOT slice26. slice13 becomes
        // slice42 AND NOT that value, and XORed with the rewritten slice113 it goes into slice64.
        state.slice13 = state.slice26 & state.slice91;
        state.slice13 = state.slice91 ^ state.slice13;
        state.slice13 = state.slice42 & ~state.slice13;
        state.slice13 = state.slice113 ^ state.slice13;
        state.slice64 = state.slice13 ^ state.slice64;
        // slice13 becomes slice58 XOR (slice26 AND NOT slice34) and is shared by slice128,
        // slice113 and slice85.
        state.slice13 = state.slice26 & ~state.slice34;
        state.slice13 = state.slice58 ^ state.slice13;
        state.slice128 = state.slice13 ^ state.slice128;
        state.slice128 = state.slice50 & ~state.slice128;
        state.slice113 = state.slice42 & ~state.slice13;
        state.slice113 = state.slice72 ^ state.slice113;
        state.slice113 = state.slice50 & state.slice113;
        // (slice26 AND NOT slice145) XOR slice145 equals slice26 OR slice145, where slice145 is
        // slice34 XOR slice58. slice150 and slice72 derive from it.
        state.slice72 = state.slice26 & ~state.slice145;
        state.slice72 = state.slice145 ^ state.slice72;
        state.slice150 = state.slice72 ^ state.slice150;
        state.slice150 = state.slice50 & ~state.slice150;
        state.slice150 = state.slice85 ^ state.slice150;
        // slice4 gates the slice150 and slice145 terms by OR and the slice72 and slice114 terms by
        // AND NOT. The results update slice7, slice21, slice57 and slice47.
        state.slice150 = state.slice4 | state.slice150;
        state.slice72 = state.slice42 & ~state.slice72;
        state.slice85 = state.slice26 & ~state.slice151;
        state.slice85 = state.slice145 ^ state.slice85;
        state.slice85 = state.slice42 | state.slice85;
        state.slice85 = state.slice13 ^ state.slice85;
        state.slice113 = state.slice85 ^ state.slice113;
        state.slice150 = state.slice113 ^ state.slice150;
        state.slice7 = state.slice150 ^ state.slice7;
        // slice136 (slice31 OR slice15, both already updated) is ANDed with the new slice7. The
        // next steps use slice139, which still holds slice58 AND slice34.
        state.slice136 = state.slice7 & state.slice136;
        state.slice150 = state.slice26 & ~state.slice34;
        state.slice150 = state.slice139 ^ state.slice150;
        state.slice139 = state.slice42 & ~state.slice150;
        state.slice139 = state.slice150 ^ state.slice139;
        state.slice150 = state.slice26 & state.slice58;
        state.slice150 = state.slice145 ^ state.slice150;
        state.slice145 = state.slice42 & state.slice150;
        state.slice145 = state.slice34 ^ state.slice145;
        state.slice145 = state.slice50 & state.slice145;
        state.slice145 = state.slice127 ^ state.slice145;
        state.slice145 = state.slice4 | state.slice145;
        state.slice73 = state.slice150 ^ state.slice73;
        state.slice128 = state.slice73 ^ state.slice128;
        state.slice145 = state.slice128 ^ state.slice145;
        state.slice21 = state.slice145 ^ state.slice21;
        // slice145 is slice37 AND NOT slice21, so slice37 AND NOT slice145 equals slice37 AND
        // slice21 in slice128. slice107 (slice5 OR slice37) absorbs slice145 and is gated by
        // slice84.
        state.slice145 = state.slice37 & ~state.slice21;
        state.slice128 = state.slice37 & ~state.slice145;
        state.slice107 = state.slice145 ^ state.slice107;
        state.slice107 = state.slice107 & ~state.slice84;
        state.slice107 = state.slice21 ^ state.slice107;
        state.slice73 = state.slice5 | state.slice145;
        state.slice73 = state.slice37 ^ state.slice73;
        state.slice73 = state.slice84 | state.slice73;
        state.slice150 = state.slice5 | state.slice145;
        state.slice127 = state.slice145 & ~state.slice5;
        // slice113 is slice21 AND NOT slice37. slice5 OR it is stored in both slice85 and slice13
        // because each is XORed with a different slice128 value.
        state.slice113 = state.slice21 & ~state.slice37;
        state.slice85 = state.slice5 | state.slice113;
        state.slice13 = state.slice5 | state.slice113;
        state.slice13 = state.slice128 ^ state.slice13;
        state.slice128 = state.slice37 | state.slice113;
        state.slice85 = state.slice128 ^ state.slice85;
        state.slice85 = state.slice84 | state.slice85;
        state.slice128 = state.slice128 & ~state.slice5;
        state.slice128 = state.slice21 ^ state.slice128;
        state.slice85 = state.slice128 ^ state.slice85;
        state.slice113 = state.slice113 & ~state.slice5;
        state.slice113 = state.slice145 ^ state.slice113;
        state.slice110 = state.slice113 ^ state.slice110;
        // slice95 (slice37 AND NOT slice5) absorbs slice37 OR slice21 and feeds slice113 and
        // slice73. It is then reused as slice21 XOR slice5.
        state.slice113 = state.slice37 | state.slice21;
        state.slice95 = state.slice113 ^ state.slice95;
        state.slice113 = state.slice84 & ~state.slice95;
        state.slice113 = state.slice21 ^ state.slice113;
        state.slice73 = state.slice95 ^ state.slice73;
        state.slice95 = state.slice21 ^ state.slice5;
        state.slice145 = state.slice95 | state.slice84;
        state.slice145 = state.slice127 ^ state.slice145;
        state.slice95 = state.slice95 | state.slice84;
        state.slice95 = state.slice13 ^ state.slice95;
        // slice13 becomes slice21 XOR slice37, and slice150 (slice5 OR slice145) absorbs it before
        // it updates slice120.
        state.slice13 = state.slice21 ^ state.slice37;
        state.slice150 = state.slice13 ^ state.slice150;
        state.slice120 = state.slice150 ^ state.slice120;
        // slice164 still holds slice34 OR slice58, so slice150 is slice26 AND (slice34 OR
        // slice58). The chain through slice72, slice50, slice131, slice4 and slice79 updates
        // slice57 a second time.
        state.slice150 = state.slice26 & state.slice164;
        state.slice72 = state.slice150 ^ state.slice72;
        state.slice72 = state.slice50 & state.slice72;
        state.slice72 = state.slice131 ^ state.slice72;
        state.slice72 = state.slice72 & ~state.slice4;
        state.slice72 = state.slice79 ^ state.slice72;
        state.slice57 = state.slice72 ^ state.slice57;
        // Products of the new slice57 with slice41 and slice3 follow. slice72 and slice79 receive
        // the same AND NOT, and slice131, slice150 and slice128 receive the same AND.
        state.slice72 = state.slice57 & ~state.slice41;
        state.slice79 = state.slice57 & ~state.slice41;
        state.slice131 = state.slice57 & state.slice41;
        state.slice150 = state.slice57 & state.slice41;
        state.slice13 = state.slice57 & state.slice3;
        state.slice127 = state.slice41 ^ state.slice57;
        state.slice127 = state.slice3 & state.slice127;
        state.slice128 = state.slice57 & state.slice41;
        // slice164 is narrowed to slice26 AND itself and, through slice151, slice114, slice50,
        // slice139, slice4 and slice64, updates slice47.
        state.slice164 = state.slice26 & state.slice164;
        state.slice164 = state.slice151 ^ state.slice164;
        state.slice114 = state.slice164 ^ state.slice114;
        state.slice114 = state.slice50 & ~state.slice114;
        state.slice114 = state.slice139 ^ state.slice114;
        state.slice114 = state.slice114 & ~state.slice4;
        state.slice114 = state.slice64 ^ state.slice114;
        state.slice47 = state.slice114 ^ state.slice47;
        // slice114 is slice135 AND NOT slice26, so slice114 OR slice26 equals slice135 OR slice26
        // in slice64. slice139 becomes slice135 XOR ((slice135 OR slice26) AND NOT slice2).
        state.slice114 = state.slice135 & ~state.slice26;
        state.slice64 = state.slice114 | state.slice26;
        state.slice139 = state.slice64 & ~state.slice2;
        state.slice139 = state.slice135 ^ state.slice139;
        state.slice86 = state.slice139 ^ state.slice86;
        state.slice137 = state.slice86 ^ state.slice137;
        state.slice134 = state.slice137 ^ state.slice134;
        // slice134 takes slice25 into itself and leaves slice25 unchanged. slice115 then splits
        // it: the OR goes into slice137 and slice164, and the AND NOT goes into slice86 and
        // slice151.
        state.slice134 = state.slice134 ^ state.slice25;
        state.slice137 = state.slice115 | state.slice134;
        state.slice86 = state.slice134 & ~state.slice115;
        state.slice164 = state.slice115 | state.slice134;
        state.slice151 = state.slice134 & ~state.slice115;
        state.slice69 = state.slice139 ^ state.slice69;
        // slice64 (slice135 OR slice26) is cleared where slice2 or slice34 is 1 and XORed with
        // slice125 (slice94 AND NOT slice2). It is kept as slice10 AND NOT that value.
        state.slice64 = state.slice64 & ~state.slice2;
        state.slice64 = state.slice64 & ~state.slice34;
        state.slice64 = state.slice125 ^ state.slice64;
        state.slice64 = state.slice10 & ~state.slice64;
        // slice141 absorbs slice114, is widened with slice34, XORed with slice2 and ORed with
        // slice105, and then takes a slice125 term. slice125 is rebuilt twice on the way.
        state.slice141 = state.slice114 ^ state.slice141;
        state.slice141 = state.slice141 | state.slice34;
        state.slice141 = state.slice2 ^ state.slice141;
        state.slice141 = state.slice105 | state.slice141;
        state.slice125 = state.slice2 | state.slice114;
        state.slice125 = state.slice135 ^ state.slice125;
        state.slice91 = state.slice34 & state.slice125;
        state.slice91 = state.slice152 ^ state.slice91;
        state.slice91 = state.slice91 & ~state.slice105;
        state.slice91 = state.slice48 ^ state.slice91;
        state.slice125 = state.slice125 & ~state.slice34;
        state.slice125 = state.slice97 ^ state.slice125;
        state.slice141 = state.slice125 ^ state.slice141;
        // (slice114 AND NOT slice2) XOR slice114 equals slice114 AND slice2. With slice34 and
        // slice118 it forms the slice123 term that, gated by slice10, updates slice39.
        state.slice125 = state.slice114 & ~state.slice2;
        state.slice125 = state.slice114 ^ state.slice125;
        state.slice125 = state.slice34 & state.slice125;
        state.slice125 = state.slice118 ^ state.slice125;
        state.slice123 = state.slice125 ^ state.slice123;
        state.slice123 = state.slice10 & ~state.slice123;
        state.slice123 = state.slice91 ^ state.slice123;
        state.slice39 = state.slice123 ^ state.slice39;
        // Products of the new slice39 with slice31 follow: slice123 and slice125 both hold slice39
        // AND NOT slice31, and slice118 and slice48 both hold slice39 AND slice31.
        state.slice123 = state.slice39 & ~state.slice31;
        state.slice91 = state.slice31 ^ state.slice39;
        state.slice125 = state.slice39 & ~state.slice31;
        state.slice118 = state.slice39 & state.slice31;
        state.slice48 = state.slice39 & state.slice31;
        // slice67 is rebuilt as slice97 XOR (slice2 OR slice114), where slice97 is slice135 XOR
        // slice26. This is the last write of the round.
        state.slice67 = state.slice2 | state.slice114;
        state.slice67 = state.slice97 ^ state.slice67;
    }
}
