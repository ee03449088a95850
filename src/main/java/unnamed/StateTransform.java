/*
 * Applies one fixed round of boolean logic to a shared BitsliceState: transformBlock reads and
 * rewrites dozens of slice fields in one straight-line sequence of AND, OR, XOR and AND-NOT steps.
 * The constructor only captures the state reference, so every call mutates that same object, and
 * any other holder of it sees the new values. Because these operators act on each bit position on
 * its own, every bit lane of the slices runs the same circuit in parallel. The output depends
 * wholly on what earlier code left in the slices. Statement order is essential because many slice
 * fields also serve as scratch registers that are overwritten partway through the sequence.
 */
package unnamed;

/**
 * A final class with package-private access, so only code in the same package can construct it;
 * callers reach it through the BlockTransform interface.
 */
final class StateTransform implements BlockTransform {

    /**
     * The state this transform mutates. It is set once in the constructor and held by reference,
     * so every change made by transformBlock lands directly in the caller's BitsliceState object.
     */
    private final BitsliceState state;

    StateTransform(BitsliceState bitsliceState) {
        // There is no null check here, so a null argument is accepted and only fails with a
        // NullPointerException at the first field access inside transformBlock.
        state = bitsliceState;
    }

    // Fixed boolean network over the shared bitsliced state; the byte arrays are not read or written here.
    @Override
    public final void transformBlock(byte[] block, byte[] result) {
        // The opening steps take the values already in slice67, slice34, slice139, slice105 and
        // slice69 as inputs, so the result is defined only relative to the state left by earlier
        // code. slice34 is itself rewritten further down, so a second call starts from different
        // inputs.
        state.slice67 &= ~state.slice34;
        state.slice67 ^= state.slice139;
        state.slice67 |= state.slice105;
        state.slice67 ^= state.slice69;
        // slice64 and then slice45 absorb the freshly built slice67 by XOR. slice45 keeps this
        // value until a late update near the end, while slice64 is overwritten shortly below as a
        // temporary.
        state.slice64 ^= state.slice67;
        state.slice45 ^= state.slice64;
        state.slice114 |= state.slice2;
        state.slice114 ^= state.slice94;
        state.slice114 |= state.slice34;
        state.slice114 ^= state.slice152;
        state.slice96 ^= state.slice114;
        state.slice96 &= state.slice10;
        state.slice96 ^= state.slice141;
        state.slice43 ^= state.slice96;
        // slice78 is first updated from slice116 and folded into slice30, then immediately reused
        // as a scratch register. Any step that needs the updated slice78 must come before its
        // reassignment two lines down.
        state.slice78 ^= state.slice116;
        state.slice30 ^= state.slice78;
        state.slice78 = state.slice30 & state.slice0;
        state.slice116 = state.slice62 & ~state.slice78;
        state.slice96 = state.slice62 & state.slice78;
        state.slice141 = state.slice62 & state.slice78;
        state.slice141 = state.slice54 & ~state.slice141;
        state.slice114 = state.slice54 & state.slice78;
        // Because slice78 now equals slice30 & slice0, this evaluates to slice0 & ~slice30. A lane
        // with slice0=1 and slice30=1 has slice78=1, so the result is 0; slice0=1 with slice30=0
        // gives 1.
        state.slice152 = state.slice0 & ~state.slice78;
        // The same expression slice62 & ~slice152 is written into slice94, slice64, slice67 and
        // finally slice152 itself. Each copy is then modified differently, and slice152 is
        // overwritten last because the earlier copies need its prior value.
        state.slice94 = state.slice62 & ~state.slice152;
        state.slice64 = state.slice62 & ~state.slice152;
        state.slice64 ^= state.slice30;
        state.slice67 = state.slice62 & ~state.slice152;
        state.slice67 ^= state.slice78;
        state.slice67 |= state.slice54;
        state.slice152 = state.slice62 & ~state.slice152;
        // slice160, slice163, slice108 and slice38 are read here with their incoming values;
        // slice160 and slice163 are overwritten much later, so moving this group down would change
        // its inputs.
        state.slice69 = state.slice30 | state.slice160;
        state.slice69 ^= state.slice163;
        state.slice69 ^= state.slice38;
        state.slice139 = state.slice108 & ~state.slice30;
        state.slice139 &= state.slice38;
        state.slice139 ^= state.slice163;
        state.slice139 &= ~state.slice6;
        state.slice139 ^= state.slice69;
        state.slice69 = state.slice160 & ~state.slice30;
        state.slice69 ^= state.slice59;
        state.slice69 &= state.slice38;
        state.slice97 = state.slice30 | state.slice0;
        // Together with the XOR that follows, slice87 first becomes slice62 | slice97, since
        // (slice62 & ~slice97) ^ slice97 sets every lane where either bit is 1. The last step then
        // gives slice54 & ~(slice62 | slice97).
        state.slice87 = state.slice62 & ~state.slice97;
        state.slice87 ^= state.slice97;
        state.slice87 = state.slice54 & ~state.slice87;
        state.slice111 = state.slice62 & state.slice97;
        state.slice111 ^= state.slice30;
        state.slice114 ^= state.slice111;
        state.slice114 |= state.slice38;
        state.slice111 = state.slice54 & state.slice111;
        state.slice162 = state.slice97 | state.slice54;
        state.slice116 ^= state.slice97;
        state.slice97 = state.slice116 ^ state.slice54;
        state.slice18 = state.slice30 & ~state.slice0;
        state.slice152 ^= state.slice18;
        state.slice152 &= ~state.slice54;
        state.slice152 ^= state.slice153;
        state.slice130 = state.slice18 ^ state.slice62;
        state.slice111 ^= state.slice130;
        state.slice130 = state.slice18 & ~state.slice54;
        state.slice130 ^= state.slice116;
        state.slice130 |= state.slice38;
        state.slice96 ^= state.slice18;
        state.slice116 = state.slice62 & state.slice18;
        state.slice116 ^= state.slice78;
        state.slice116 = state.slice54 & ~state.slice116;
        state.slice116 ^= state.slice96;
        state.slice116 &= ~state.slice38;
        state.slice116 ^= state.slice97;
        state.slice18 = state.slice62 & state.slice18;
        // slice97 is reused here for slice30 XOR slice0. The following lines combine that term
        // with slice62 in both polarities: slice96 takes the AND and slice99 takes the AND-NOT.
        state.slice97 = state.slice30 ^ state.slice0;
        state.slice18 ^= state.slice97;
        state.slice67 ^= state.slice18;
        state.slice67 &= ~state.slice38;
        state.slice96 = state.slice62 & state.slice97;
        state.slice96 ^= state.slice78;
        state.slice99 = state.slice62 & ~state.slice97;
        state.slice99 ^= state.slice78;
        // These two steps leave slice78 equal to slice60 & slice30. With slice60=1 and slice30=1
        // the first gives 1 & 0 = 0 and the XOR gives 1; with slice60=1 and slice30=0 the first
        // gives 1 and the XOR gives 0.
        state.slice78 = state.slice60 & ~state.slice30;
        state.slice78 = state.slice60 ^ state.slice78;
        state.slice78 &= state.slice38;
        // The XOR, mask and XOR around slice30 act as a select on slice6. Where slice6 is 1 the
        // mask clears the term and slice78 returns to slice30. Where slice6 is 0 the two slice30
        // terms cancel, leaving slice60 & slice30 & slice38. The next statement then keeps only
        // the slice14 lanes where that selected bit is 0.
        state.slice78 = state.slice30 ^ state.slice78;
        state.slice78 &= ~state.slice6;
        state.slice78 = state.slice30 ^ state.slice78;
        state.slice78 = state.slice14 & ~state.slice78;
        // slice147 holds slice0 & ~slice30 and is read by several later groups, including those
        // that build slice144, slice141, slice99 and slice66, and once more when slice94 is folded
        // with it.
        state.slice147 = state.slice0 & ~state.slice30;
        state.slice144 = state.slice62 & state.slice147;
        state.slice66 = state.slice54 & ~state.slice144;
        state.slice66 ^= state.slice64;
        state.slice66 |= state.slice38;
        state.slice66 ^= state.slice111;
        state.slice144 = state.slice54 & state.slice144;
        state.slice144 ^= state.slice99;
        state.slice99 = state.slice62 & state.slice147;
        state.slice99 ^= state.slice97;
        state.slice141 ^= state.slice99;
        state.slice141 |= state.slice38;
        state.slice99 = state.slice62 & state.slice147;
        state.slice99 ^= state.slice147;
        state.slice99 = state.slice54 & state.slice99;
        state.slice99 ^= state.slice18;
        state.slice130 ^= state.slice99;
        state.slice130 &= state.slice46;
        state.slice130 ^= state.slice66;
        // slice121 is read by many later steps. slice161 and slice76 must see the value just
        // written, which is why those two updates follow immediately rather than before it.
        state.slice121 ^= state.slice130;
        state.slice161 = state.slice121 | state.slice161;
        state.slice76 = state.slice76 & ~state.slice121;
        state.slice130 = state.slice121 | state.slice157;
        state.slice66 = state.slice54 & state.slice147;
        state.slice66 ^= state.slice153;
        state.slice66 &= ~state.slice38;
        state.slice66 ^= state.slice144;
        state.slice66 = state.slice46 & ~state.slice66;
        state.slice66 ^= state.slice116;
        state.slice9 ^= state.slice66;
        // From here slice9, slice134, slice115 and slice89 drive a dense group that rewrites
        // slice116, slice144, slice153, slice99, slice18 and slice97. The temporary slice66 is
        // overwritten twice within the group, first with slice9 & slice134 and then with slice9 &
        // ~slice134.
        state.slice66 = state.slice9 & state.slice134;
        state.slice116 = state.slice66 & ~state.slice115;
        state.slice144 = state.slice66 & ~state.slice115;
        state.slice137 ^= state.slice66;
        state.slice66 = state.slice9 & ~state.slice134;
        state.slice153 = state.slice66 & ~state.slice115;
        state.slice153 ^= state.slice66;
        state.slice99 = state.slice66 ^ state.slice115;
        state.slice18 = state.slice89 & ~state.slice99;
        state.slice97 = state.slice89 & state.slice99;
        state.slice97 ^= state.slice137;
        state.slice66 &= state.slice89;
        state.slice66 ^= state.slice153;
        // slice153 is reassigned to slice134 XOR slice9 only after its previous contents were
        // folded into slice66 on the line above. Swapping the two would feed the wrong value into
        // slice66.
        state.slice153 = state.slice134 ^ state.slice9;
        state.slice137 = state.slice153 & ~state.slice89;
        state.slice151 ^= state.slice153;
        state.slice111 = state.slice89 & state.slice151;
        state.slice64 = state.slice89 & ~state.slice151;
        state.slice64 ^= state.slice9;
        // slice74 = slice134 | slice9, and the next line, slice74 & ~slice9, reduces to slice134 &
        // ~slice9, because clearing the slice9 bits of the OR leaves only lanes where slice134
        // alone is set.
        state.slice74 = state.slice134 | state.slice9;
        state.slice124 = state.slice74 & ~state.slice9;
        state.slice143 = state.slice89 | state.slice124;
        state.slice143 ^= state.slice99;
        state.slice164 ^= state.slice124;
        state.slice124 = state.slice164 & state.slice89;
        state.slice124 ^= state.slice9;
        state.slice164 = state.slice164 & state.slice89;
        state.slice116 ^= state.slice74;
        state.slice164 ^= state.slice116;
        state.slice86 ^= state.slice74;
        state.slice86 &= ~state.slice89;
        state.slice116 = state.slice9 & ~state.slice115;
        state.slice116 ^= state.slice134;
        state.slice116 &= ~state.slice89;
        state.slice116 ^= state.slice151;
        state.slice151 = state.slice134 & ~state.slice9;
        state.slice144 ^= state.slice151;
        state.slice18 ^= state.slice144;
        state.slice144 = state.slice151 & ~state.slice115;
        state.slice144 ^= state.slice74;
        state.slice111 ^= state.slice144;
        state.slice137 ^= state.slice144;
        state.slice151 &= ~state.slice115;
        state.slice151 ^= state.slice9;
        state.slice158 ^= state.slice151;
        state.slice151 = state.slice9 ^ state.slice115;
        state.slice151 = state.slice89 | state.slice151;
        state.slice151 ^= state.slice153;
        state.slice94 ^= state.slice147;
        state.slice94 = state.slice54 & state.slice94;
        state.slice94 ^= state.slice96;
        state.slice67 ^= state.slice94;
        state.slice94 = state.slice126 ^ state.slice30;
        state.slice94 &= ~state.slice38;
        state.slice94 ^= state.slice126;
        state.slice94 = state.slice6 | state.slice94;
        // slice126 is recycled here as slice60 & ~slice30 after its incoming value was consumed in
        // the slice94 computation just above. Both slice65 and slice96 build on this temporary.
        state.slice126 = state.slice60 & ~state.slice30;
        state.slice65 ^= state.slice126;
        state.slice65 = state.slice6 | state.slice65;
        state.slice96 = state.slice126 & state.slice38;
        state.slice96 ^= state.slice163;
        state.slice96 = state.slice6 | state.slice96;
        state.slice96 ^= state.slice126;
        state.slice96 = state.slice14 & state.slice96;
        state.slice96 ^= state.slice139;
        // After absorbing slice33, slice96 becomes the main selector for the next block. It gates
        // slice164, slice137, slice158, slice128 and the slice57, slice41 and slice3 mixing that
        // follows, so it must be final before those reads.
        state.slice96 ^= state.slice33;
        state.slice164 &= ~state.slice96;
        state.slice164 ^= state.slice137;
        state.slice137 = state.slice96 & ~state.slice41;
        state.slice139 = state.slice57 & state.slice137;
        state.slice137 ^= state.slice57;
        state.slice13 ^= state.slice137;
        state.slice158 |= state.slice96;
        state.slice137 = state.slice41 | state.slice96;
        state.slice126 = state.slice57 & ~state.slice137;
        state.slice126 ^= state.slice96;
        state.slice126 &= state.slice3;
        state.slice163 = state.slice57 & state.slice137;
        state.slice147 = state.slice57 & ~state.slice137;
        state.slice153 = state.slice3 & ~state.slice147;
        state.slice153 ^= state.slice128;
        // slice128 was read into slice153 on the line above before being reassigned here to
        // slice137 & ~slice96. The incoming slice128 therefore serves as an input, and the new
        // value serves as a temporary for slice150.
        state.slice128 = state.slice137 & ~state.slice96;
        state.slice144 = state.slice137 ^ state.slice57;
        state.slice74 = state.slice3 | state.slice144;
        state.slice131 ^= state.slice137;
        state.slice126 ^= state.slice131;
        state.slice131 = state.slice96 & state.slice41;
        state.slice99 = state.slice3 | state.slice131;
        state.slice100 = state.slice131 ^ state.slice57;
        state.slice100 ^= state.slice3;
        state.slice138 = state.slice96 & ~state.slice131;
        state.slice139 ^= state.slice138;
        state.slice72 ^= state.slice138;
        state.slice72 = state.slice3 | state.slice72;
        state.slice72 ^= state.slice57;
        state.slice150 ^= state.slice138;
        state.slice138 = state.slice3 & ~state.slice150;
        // slice106 holds slice41 XOR slice96 for its next three reads. It is then rebuilt in place
        // through AND-NOT, XOR and OR steps into a separate result that ends with an XOR against
        // slice147.
        state.slice106 = state.slice41 ^ state.slice96;
        state.slice163 ^= state.slice106;
        state.slice163 = state.slice3 | state.slice163;
        state.slice155 = state.slice57 & state.slice106;
        state.slice155 ^= state.slice131;
        state.slice155 &= ~state.slice3;
        state.slice155 ^= state.slice150;
        state.slice150 = state.slice57 & state.slice106;
        state.slice150 ^= state.slice128;
        state.slice150 = state.slice3 & ~state.slice150;
        state.slice106 = state.slice57 & ~state.slice106;
        state.slice106 ^= state.slice137;
        state.slice106 = state.slice3 | state.slice106;
        state.slice106 ^= state.slice147;
        // slice79 absorbs slice96 and passes it into both slice163 and slice127. slice79 itself is
        // overwritten much later as a temporary in the slice50 and slice4 group.
        state.slice79 ^= state.slice96;
        state.slice163 ^= state.slice79;
        state.slice127 ^= state.slice79;
        state.slice124 = state.slice96 | state.slice124;
        state.slice124 ^= state.slice66;
        state.slice66 = state.slice3 & ~state.slice96;
        state.slice66 ^= state.slice139;
        state.slice18 &= ~state.slice96;
        state.slice18 ^= state.slice97;
        state.slice64 &= ~state.slice96;
        state.slice64 ^= state.slice151;
        state.slice151 = state.slice57 & ~state.slice96;
        state.slice151 ^= state.slice96;
        state.slice150 ^= state.slice151;
        state.slice151 = state.slice3 | state.slice151;
        state.slice111 &= ~state.slice96;
        state.slice111 ^= state.slice116;
        state.slice86 = state.slice96 | state.slice86;
        state.slice86 = state.slice143 ^ state.slice86;
        // slice143 is reused here after its previous value went into slice86. slice59 is read once
        // more as an input and then overwritten with a term masked by slice38.
        state.slice143 = state.slice75 & ~state.slice30;
        state.slice143 ^= state.slice59;
        state.slice59 = state.slice143 & state.slice38;
        state.slice71 ^= state.slice143;
        state.slice143 = state.slice108 & ~state.slice30;
        state.slice143 ^= state.slice160;
        state.slice59 ^= state.slice143;
        state.slice59 = state.slice6 | state.slice59;
        // slice75 was read for slice143 first and is only now cleared against slice30 in place.
        // Reversing these steps would let slice143 see the masked value.
        state.slice75 = state.slice75 & ~state.slice30;
        state.slice75 ^= state.slice108;
        state.slice75 = state.slice75 & state.slice38;
        state.slice160 = state.slice30 ^ state.slice62;
        state.slice162 ^= state.slice160;
        state.slice141 ^= state.slice162;
        state.slice87 ^= state.slice160;
        state.slice114 ^= state.slice87;
        state.slice114 = state.slice46 & ~state.slice114;
        state.slice114 ^= state.slice67;
        state.slice11 ^= state.slice114;
        // The OR slice30 | slice60 is rebuilt several times (into slice114, then slice75, later
        // slice75 again) rather than kept, because the fields that would hold it are overwritten
        // between uses.
        state.slice114 = state.slice30 | state.slice60;
        state.slice114 ^= state.slice92;
        state.slice69 ^= state.slice114;
        state.slice75 ^= state.slice114;
        state.slice59 ^= state.slice75;
        state.slice75 = state.slice30 | state.slice60;
        state.slice75 ^= state.slice22;
        state.slice75 &= ~state.slice38;
        state.slice75 = state.slice6 | state.slice75;
        state.slice75 ^= state.slice69;
        state.slice75 = state.slice14 & ~state.slice75;
        state.slice69 = state.slice30 | state.slice108;
        state.slice69 = state.slice38 & state.slice69;
        state.slice69 ^= state.slice143;
        state.slice94 ^= state.slice69;
        state.slice78 ^= state.slice94;
        // slice29 takes its new value here and is read by a long run of later steps. slice78 is
        // reused right after as slice45 XOR slice29, a term that the slice53 block relies on
        // repeatedly.
        state.slice29 ^= state.slice78;
        state.slice78 = state.slice45 ^ state.slice29;
        state.slice95 = state.slice29 | state.slice95;
        state.slice95 = state.slice73 ^ state.slice95;
        // slice73 and slice95 split the same value by slice121: slice73 keeps the lanes where
        // slice121 is 0, and slice95 keeps the lanes where slice121 is 1 and the value is 0. Both
        // are then finished with slice113.
        state.slice73 = state.slice95 & ~state.slice121;
        state.slice95 = state.slice121 & ~state.slice95;
        state.slice113 &= ~state.slice29;
        state.slice113 ^= state.slice110;
        state.slice73 ^= state.slice113;
        state.slice34 ^= state.slice73;
        state.slice95 ^= state.slice113;
        state.slice149 ^= state.slice95;
        state.slice145 &= ~state.slice29;
        state.slice145 ^= state.slice85;
        // slice85 and slice145 split the updated slice145 by slice121 in the same way as the
        // slice73 and slice95 pair above, then each is finished by XOR with slice107.
        state.slice85 = state.slice145 & ~state.slice121;
        state.slice145 = state.slice121 & ~state.slice145;
        // slice113 and slice73 receive the same value, slice95 & ~slice37, but are later finished
        // along separate paths, so both assignments are needed.
        state.slice95 = state.slice45 & ~state.slice29;
        state.slice113 = state.slice95 & ~state.slice37;
        state.slice73 = state.slice95 & ~state.slice37;
        // With slice110 = slice45 & slice29, the next line reduces to slice29 & ~slice45. A lane
        // where both are 1 gives slice110=1 and a result of 0; slice29=1 with slice45=0 gives 1.
        state.slice110 = state.slice45 & state.slice29;
        state.slice94 = state.slice29 & ~state.slice110;
        state.slice69 = state.slice37 | state.slice94;
        // ORing with slice29 and then clearing the slice29 bits leaves slice45 & ~slice29. For
        // slice45=1 and slice29=1 the OR is 1 and the mask yields 0.
        state.slice143 = state.slice29 | state.slice45;
        state.slice143 &= ~state.slice29;
        state.slice107 = state.slice29 | state.slice107;
        state.slice107 ^= state.slice120;
        state.slice85 ^= state.slice107;
        state.slice62 ^= state.slice85;
        state.slice145 ^= state.slice107;
        state.slice52 ^= state.slice145;
        state.slice145 = state.slice29 & ~state.slice45;
        // slice122 is computed from slice30 and its own prior value, then feeds slice68. It is
        // reassigned from slice15, slice61 and slice31 below, and that later value is finished by
        // XOR with slice160, slice114, slice136 and slice28.
        state.slice122 = state.slice30 ^ state.slice122;
        state.slice68 ^= state.slice122;
        state.slice68 &= ~state.slice38;
        state.slice68 ^= state.slice152;
        state.slice68 = state.slice46 & state.slice68;
        state.slice68 ^= state.slice141;
        state.slice61 ^= state.slice68;
        // The group from here is driven by slice61, slice15, slice23, slice31, slice7 and slice39.
        // Several temporaries, such as slice141 and slice152, start as the same slice15 & ~slice61
        // term and then diverge.
        state.slice68 = state.slice31 | state.slice61;
        state.slice141 = state.slice15 & ~state.slice61;
        state.slice152 = state.slice15 & ~state.slice61;
        state.slice122 = state.slice15 & state.slice61;
        state.slice122 = state.slice31 & ~state.slice122;
        state.slice133 ^= state.slice61;
        state.slice107 = state.slice61 & ~state.slice23;
        state.slice85 = state.slice15 & state.slice107;
        state.slice120 = state.slice61 & ~state.slice107;
        state.slice114 = state.slice31 & ~state.slice120;
        state.slice92 = state.slice15 & ~state.slice107;
        state.slice92 ^= state.slice107;
        state.slice67 = state.slice61 & state.slice23;
        state.slice87 = state.slice67 ^ state.slice15;
        state.slice68 ^= state.slice87;
        state.slice87 &= state.slice31;
        state.slice160 = state.slice15 & state.slice61;
        state.slice162 = state.slice15 & ~state.slice61;
        state.slice162 &= state.slice31;
        state.slice162 ^= state.slice140;
        state.slice162 = state.slice7 & ~state.slice162;
        state.slice140 = state.slice15 & ~state.slice61;
        state.slice140 ^= state.slice107;
        state.slice107 = state.slice15 & state.slice61;
        state.slice107 = state.slice67 ^ state.slice107;
        state.slice116 = state.slice107 & state.slice31;
        state.slice97 = state.slice107 & ~state.slice31;
        state.slice97 ^= state.slice107;
        state.slice97 = state.slice7 & state.slice97;
        state.slice97 = state.slice39 | state.slice97;
        state.slice107 = state.slice15 & state.slice61;
        state.slice139 = state.slice15 & ~state.slice61;
        state.slice139 ^= state.slice67;
        state.slice139 &= state.slice31;
        state.slice139 ^= state.slice133;
        state.slice139 = state.slice7 & state.slice139;
        state.slice133 = state.slice23 ^ state.slice61;
        state.slice107 ^= state.slice133;
        state.slice107 &= ~state.slice31;
        state.slice107 ^= state.slice140;
        state.slice67 = state.slice15 & ~state.slice133;
        state.slice67 &= state.slice31;
        state.slice141 ^= state.slice133;
        state.slice116 ^= state.slice141;
        state.slice116 = state.slice7 & state.slice116;
        state.slice116 ^= state.slice68;
        state.slice87 ^= state.slice133;
        state.slice136 ^= state.slice87;
        // slice87 is recycled as slice61 & ~slice110 after its previous content was XORed into
        // slice136. This new value is combined much later with slice95.
        state.slice87 = state.slice61 & ~state.slice110;
        state.slice133 = state.slice23 & ~state.slice61;
        state.slice68 = state.slice31 & ~state.slice133;
        state.slice68 ^= state.slice140;
        state.slice68 = state.slice7 & state.slice68;
        state.slice152 ^= state.slice133;
        state.slice140 = state.slice31 & ~state.slice152;
        state.slice140 ^= state.slice120;
        state.slice68 ^= state.slice140;
        state.slice68 &= ~state.slice39;
        state.slice68 ^= state.slice116;
        state.slice50 ^= state.slice68;
        state.slice152 = state.slice31 & ~state.slice152;
        state.slice152 ^= state.slice92;
        state.slice162 ^= state.slice152;
        state.slice152 = state.slice133 | state.slice61;
        state.slice160 ^= state.slice152;
        state.slice122 ^= state.slice160;
        state.slice122 = state.slice7 & state.slice122;
        state.slice122 ^= state.slice114;
        state.slice122 |= state.slice39;
        state.slice122 ^= state.slice136;
        state.slice122 ^= state.slice28;
        state.slice85 ^= state.slice152;
        state.slice67 ^= state.slice85;
        state.slice139 ^= state.slice67;
        state.slice139 &= ~state.slice39;
        state.slice139 ^= state.slice162;
        // slice54, which the first block reads throughout, is updated only here. Any step that
        // needs its incoming value must stay above this point.
        state.slice54 ^= state.slice139;
        state.slice139 = state.slice15 & state.slice133;
        state.slice139 ^= state.slice133;
        state.slice139 = state.slice7 & ~state.slice139;
        state.slice139 ^= state.slice107;
        state.slice97 ^= state.slice139;
        state.slice32 ^= state.slice97;
        // slice108 is masked, mixed and widened in place before joining slice75 and then slice55.
        // slice55 immediately masks slice48 and slice91, so those reads use the updated value.
        state.slice108 = state.slice108 & ~state.slice30;
        state.slice108 ^= state.slice60;
        state.slice108 &= state.slice38;
        state.slice108 = state.slice6 | state.slice108;
        state.slice108 ^= state.slice71;
        state.slice75 ^= state.slice108;
        state.slice55 ^= state.slice75;
        state.slice48 &= ~state.slice55;
        state.slice91 = state.slice55 & ~state.slice91;
        state.slice75 = state.slice30 | state.slice60;
        state.slice75 = state.slice38 & ~state.slice75;
        state.slice65 ^= state.slice75;
        state.slice65 = state.slice14 & state.slice65;
        state.slice65 ^= state.slice59;
        state.slice51 ^= state.slice65;
        state.slice142 ^= state.slice51;
        // slice65 briefly holds slice5 | slice51. Both slice59 and the widened slice65 then start
        // from slice27 | slice5 | slice51, and slice59 is further ORed with slice121.
        state.slice65 = state.slice5 | state.slice51;
        state.slice59 = state.slice27 | state.slice65;
        state.slice59 = state.slice121 | state.slice59;
        state.slice65 = state.slice27 | state.slice65;
        // slice75 takes slice51 & ~slice5 here and is read by many following steps. Once those
        // reads are done, it is replaced by the opposite-polarity term slice5 & ~slice51.
        state.slice75 = state.slice51 & ~state.slice5;
        state.slice108 = state.slice75 & ~state.slice27;
        state.slice71 = state.slice75 & ~state.slice121;
        state.slice97 = state.slice75 ^ state.slice27;
        state.slice97 ^= state.slice121;
        state.slice139 = state.slice51 & ~state.slice75;
        state.slice107 = state.slice121 | state.slice139;
        state.slice107 ^= state.slice51;
        state.slice133 = state.slice139 ^ state.slice27;
        state.slice133 &= ~state.slice121;
        state.slice133 ^= state.slice157;
        state.slice65 ^= state.slice139;
        state.slice65 &= ~state.slice121;
        state.slice65 ^= state.slice51;
        state.slice139 = state.slice75 & ~state.slice27;
        state.slice157 = state.slice27 | state.slice75;
        state.slice76 ^= state.slice157;
        // slice157 (slice27 | slice75) was read into slice76 on the line above before this
        // reassignment to slice51 & ~slice27. Keeping this order gives slice76 the OR term.
        state.slice157 = state.slice51 & ~state.slice27;
        state.slice162 = state.slice51 & state.slice5;
        state.slice67 = state.slice5 ^ state.slice51;
        state.slice85 = state.slice67 & ~state.slice27;
        state.slice85 ^= state.slice162;
        state.slice161 ^= state.slice85;
        state.slice85 = state.slice67 & ~state.slice27;
        state.slice85 ^= state.slice75;
        state.slice157 ^= state.slice67;
        state.slice157 = state.slice121 | state.slice157;
        state.slice75 = state.slice5 & ~state.slice51;
        state.slice162 = state.slice27 | state.slice75;
        state.slice162 ^= state.slice67;
        state.slice157 ^= state.slice162;
        state.slice162 = state.slice27 | state.slice75;
        state.slice162 ^= state.slice5;
        state.slice152 = state.slice121 | state.slice162;
        state.slice71 ^= state.slice162;
        // slice162 becomes slice75 | slice51, and slice136 is then assigned slice162 & ~slice27
        // three times. The first copy feeds slice130 and slice59, the second is XORed with
        // slice51, and the third with slice67, because each earlier copy has already been
        // consumed.
        state.slice162 = state.slice75 | state.slice51;
        state.slice136 = state.slice162 & ~state.slice27;
        state.slice130 ^= state.slice136;
        state.slice59 ^= state.slice136;
        state.slice136 = state.slice162 & ~state.slice27;
        state.slice136 ^= state.slice51;
        state.slice152 ^= state.slice136;
        state.slice136 = state.slice162 & ~state.slice27;
        state.slice136 ^= state.slice67;
        state.slice136 = state.slice121 | state.slice136;
        state.slice139 ^= state.slice162;
        state.slice136 ^= state.slice139;
        state.slice139 = state.slice75 & ~state.slice27;
        state.slice139 ^= state.slice67;
        state.slice139 = state.slice121 | state.slice139;
        state.slice139 ^= state.slice142;
        state.slice108 ^= state.slice75;
        state.slice108 ^= state.slice121;
        // slice1 and slice25 each read their own prior value before being overwritten, so these
        // updates depend on the incoming state of both.
        state.slice1 = state.slice17 & ~state.slice1;
        state.slice25 = state.slice1 & ~state.slice25;
        state.slice25 = state.slice33 & ~state.slice25;
        state.slice80 ^= state.slice25;
        state.slice80 |= state.slice63;
        state.slice80 ^= state.slice103;
        // slice12 receives the result of the preceding chain. The block that follows is driven by
        // slice12 together with slice4, slice36, slice112, slice146 and slice28, and slice12 is
        // updated once more further down.
        state.slice12 ^= state.slice80;
        state.slice80 = state.slice12 & ~state.slice101;
        state.slice80 &= ~state.slice36;
        state.slice103 = state.slice12 & state.slice4;
        state.slice103 ^= state.slice20;
        state.slice25 = state.slice4 ^ state.slice12;
        state.slice33 = state.slice12 & ~state.slice112;
        state.slice33 ^= state.slice112;
        state.slice33 |= state.slice36;
        state.slice1 = state.slice12 & state.slice4;
        state.slice1 ^= state.slice70;
        // slice70 starts as slice12 & ~slice146 mixed with slice112. slice17 takes a copy widened
        // by slice36 before slice70 itself is widened in place, so the two diverge after this
        // point.
        state.slice70 = state.slice12 & ~state.slice146;
        state.slice70 ^= state.slice112;
        state.slice17 = state.slice70 | state.slice36;
        state.slice17 ^= state.slice25;
        state.slice70 |= state.slice36;
        state.slice70 ^= state.slice1;
        state.slice70 = state.slice28 | state.slice70;
        state.slice1 = state.slice12 & ~state.slice20;
        state.slice1 ^= state.slice98;
        state.slice33 ^= state.slice1;
        state.slice104 = state.slice12 & state.slice104;
        state.slice104 = state.slice36 | state.slice104;
        state.slice1 = state.slice12 & ~state.slice4;
        state.slice1 ^= state.slice146;
        state.slice104 ^= state.slice1;
        state.slice70 ^= state.slice104;
        state.slice129 = state.slice12 & ~state.slice129;
        state.slice129 ^= state.slice101;
        state.slice80 ^= state.slice129;
        state.slice129 = state.slice12 & ~state.slice146;
        state.slice129 &= ~state.slice36;
        state.slice129 ^= state.slice103;
        state.slice129 &= ~state.slice28;
        state.slice129 ^= state.slice17;
        // slice146 was read for slice70, slice1 and slice129 before being overwritten here with
        // slice12 & slice146. The slice77 and slice88 updates read this new value.
        state.slice146 = state.slice12 & state.slice146;
        state.slice146 ^= state.slice112;
        state.slice77 ^= state.slice146;
        state.slice77 = state.slice28 | state.slice77;
        state.slice77 ^= state.slice33;
        state.slice33 = state.slice58 & ~state.slice77;
        state.slice33 ^= state.slice70;
        state.slice63 ^= state.slice33;
        // slice33 is reused as slice31 & ~slice63 and becomes the pivot for the next run. Together
        // with slice39 and slice55, it produces slice17, slice103, slice101, slice104, slice25 and
        // slice98.
        state.slice33 = state.slice31 & ~state.slice63;
        state.slice112 = state.slice39 & ~state.slice33;
        state.slice17 = state.slice33 ^ state.slice39;
        state.slice17 &= ~state.slice55;
        state.slice103 = state.slice39 & state.slice33;
        state.slice103 &= ~state.slice55;
        state.slice103 ^= state.slice33;
        state.slice101 = state.slice31 & ~state.slice33;
        state.slice104 = state.slice39 & ~state.slice101;
        state.slice104 ^= state.slice101;
        state.slice101 = state.slice39 & ~state.slice101;
        state.slice101 = state.slice55 | state.slice101;
        state.slice1 = state.slice39 & ~state.slice33;
        // slice98 first holds slice63 XOR slice31, is ANDed with slice39 in both polarities, and
        // is later rebuilt from slice63 & slice31. Each of its reads must stay between the
        // matching assignments.
        state.slice98 = state.slice63 ^ state.slice31;
        state.slice25 = state.slice39 & state.slice98;
        state.slice25 ^= state.slice33;
        state.slice142 = state.slice39 & state.slice98;
        state.slice67 = state.slice98 ^ state.slice39;
        state.slice67 &= ~state.slice55;
        state.slice112 = state.slice98 ^ state.slice112;
        state.slice101 ^= state.slice112;
        state.slice98 = state.slice39 & ~state.slice98;
        state.slice98 ^= state.slice33;
        state.slice48 ^= state.slice98;
        state.slice48 = state.slice47 & ~state.slice48;
        state.slice98 = state.slice63 & state.slice31;
        state.slice98 = state.slice39 & state.slice98;
        state.slice98 ^= state.slice31;
        state.slice98 = state.slice55 | state.slice98;
        state.slice33 = state.slice39 & ~state.slice63;
        state.slice98 ^= state.slice33;
        // slice124 starts from its own value built in the slice96 block, is completed with
        // slice64, and is folded into slice12. It is then reassigned right after as a temporary.
        state.slice124 = state.slice63 & ~state.slice124;
        state.slice124 ^= state.slice64;
        state.slice12 ^= state.slice124;
        state.slice164 = state.slice164 & ~state.slice63;
        state.slice164 ^= state.slice86;
        // slice30 is updated here for the second time. Its reads since the early XOR with slice78
        // used that value, and the later ones, such as the slice30 | slice60 terms, see this one.
        state.slice30 ^= state.slice164;
        state.slice164 = state.slice63 | state.slice31;
        state.slice118 ^= state.slice164;
        state.slice124 = state.slice55 & ~state.slice118;
        state.slice124 ^= state.slice104;
        state.slice124 = state.slice47 & ~state.slice124;
        state.slice118 = state.slice55 | state.slice118;
        state.slice64 = state.slice55 & ~state.slice164;
        state.slice64 ^= state.slice112;
        state.slice64 = state.slice47 & state.slice64;
        state.slice112 = state.slice39 & state.slice63;
        state.slice111 = state.slice63 & ~state.slice111;
        state.slice111 ^= state.slice86;
        state.slice26 ^= state.slice111;
        state.slice111 = state.slice50 & state.slice26;
        // slice26 and slice34 now yield a set of two-input terms: slice86 is their XOR, slice33
        // their AND, slice162 is slice34 & ~slice26, slice160 is slice26 & ~slice34, and slice92
        // is their OR. These feed the slice105 block further down.
        state.slice86 = state.slice34 ^ state.slice26;
        state.slice33 = state.slice34 & state.slice26;
        state.slice162 = state.slice34 & ~state.slice26;
        // slice26 | (slice34 & ~slice26) equals slice26 | slice34. For slice26=0 and slice34=1,
        // the inner AND-NOT is 1 and so is the OR.
        state.slice114 = state.slice26 | state.slice162;
        state.slice160 = state.slice26 & ~state.slice34;
        state.slice92 = state.slice26 | state.slice34;
        state.slice68 = state.slice39 & ~state.slice63;
        state.slice68 ^= state.slice63;
        state.slice116 = state.slice68 & ~state.slice55;
        state.slice158 = state.slice63 & state.slice158;
        state.slice158 ^= state.slice18;
        state.slice40 ^= state.slice158;
        state.slice123 ^= state.slice63;
        state.slice91 ^= state.slice123;
        state.slice67 ^= state.slice123;
        state.slice67 = state.slice47 & state.slice67;
        state.slice67 ^= state.slice91;
        state.slice91 = state.slice63 & ~state.slice31;
        state.slice142 ^= state.slice91;
        state.slice17 ^= state.slice142;
        state.slice48 ^= state.slice17;
        state.slice125 ^= state.slice91;
        state.slice125 &= ~state.slice55;
        state.slice125 ^= state.slice25;
        state.slice125 = state.slice47 & state.slice125;
        state.slice125 ^= state.slice103;
        state.slice125 = state.slice89 | state.slice125;
        state.slice112 ^= state.slice91;
        state.slice112 = state.slice47 & ~state.slice112;
        state.slice112 ^= state.slice101;
        state.slice125 ^= state.slice112;
        // slice8 takes its update from slice125 before slice125 is reassigned as a temporary.
        // slice8 is read again much later, when slice138 is computed.
        state.slice8 ^= state.slice125;
        state.slice125 = state.slice39 & state.slice91;
        state.slice125 ^= state.slice91;
        state.slice125 &= ~state.slice55;
        state.slice125 ^= state.slice164;
        state.slice124 ^= state.slice125;
        state.slice124 &= ~state.slice89;
        state.slice124 ^= state.slice48;
        state.slice124 ^= state.slice58;
        state.slice1 ^= state.slice91;
        state.slice116 ^= state.slice1;
        state.slice64 ^= state.slice116;
        state.slice91 = state.slice31 | state.slice91;
        state.slice116 = state.slice91 ^ state.slice39;
        state.slice116 &= ~state.slice55;
        state.slice116 ^= state.slice68;
        state.slice116 = state.slice47 & ~state.slice116;
        state.slice116 ^= state.slice98;
        state.slice116 = state.slice89 | state.slice116;
        state.slice116 ^= state.slice67;
        // slice60 is updated only here. Earlier reads used the incoming value, and the lines that
        // follow, which combine slice30 and slice60 into several fields, use the new one.
        state.slice60 ^= state.slice116;
        // Together with the XOR below, slice116 becomes (slice30 | slice60) ^ slice60, which
        // reduces to slice30 & ~slice60. A lane with both bits set gives 1 ^ 1 = 0, and slice30=1
        // with slice60=0 gives 1 ^ 0 = 1.
        state.slice116 = state.slice30 | state.slice60;
        state.slice116 ^= state.slice60;
        state.slice67 = state.slice60 & ~state.slice30;
        state.slice98 = state.slice60 & ~state.slice122;
        state.slice68 = state.slice60 & ~state.slice30;
        state.slice1 = state.slice30 | state.slice60;
        state.slice48 = state.slice60 & ~state.slice30;
        state.slice91 = state.slice39 & state.slice91;
        state.slice91 = state.slice164 ^ state.slice91;
        state.slice118 ^= state.slice91;
        state.slice118 = state.slice47 & state.slice118;
        state.slice91 = state.slice55 | state.slice91;
        state.slice91 = state.slice104 ^ state.slice91;
        state.slice118 ^= state.slice91;
        state.slice118 &= ~state.slice89;
        state.slice118 ^= state.slice64;
        state.slice10 ^= state.slice118;
        state.slice77 &= ~state.slice58;
        state.slice77 ^= state.slice70;
        // slice53 becomes the driver of the next block. It is combined with slice29, slice45,
        // slice37, slice110, slice145 and slice78, and the results are gated by slice61 and
        // slice7.
        state.slice53 ^= state.slice77;
        state.slice77 = state.slice29 ^ state.slice53;
        state.slice77 &= ~state.slice37;
        state.slice70 = state.slice53 & state.slice110;
        state.slice70 &= ~state.slice37;
        state.slice118 = state.slice53 & state.slice145;
        state.slice118 ^= state.slice78;
        state.slice118 &= ~state.slice37;
        state.slice64 = state.slice53 & state.slice78;
        state.slice64 ^= state.slice78;
        state.slice91 = state.slice53 & ~state.slice29;
        state.slice91 &= state.slice37;
        state.slice104 = state.slice53 & ~state.slice45;
        state.slice113 ^= state.slice104;
        state.slice113 &= state.slice61;
        state.slice104 = state.slice53 & ~state.slice45;
        state.slice104 ^= state.slice94;
        state.slice118 ^= state.slice104;
        state.slice113 ^= state.slice118;
        state.slice113 |= state.slice7;
        state.slice118 = state.slice95 ^ state.slice53;
        state.slice118 ^= state.slice37;
        // (slice53 & ~slice29) ^ slice29 equals slice53 | slice29. slice53=1 with slice29=1 gives
        // 0 ^ 1 = 1, and slice53=1 with slice29=0 gives 1 ^ 0 = 1.
        state.slice104 = state.slice53 & ~state.slice29;
        state.slice104 ^= state.slice29;
        state.slice164 = state.slice104 & ~state.slice37;
        state.slice164 ^= state.slice78;
        state.slice104 = state.slice37 | state.slice104;
        state.slice104 = state.slice53 ^ state.slice104;
        state.slice104 &= state.slice61;
        state.slice104 ^= state.slice164;
        state.slice113 ^= state.slice104;
        // slice2 is updated here and then tested against slice149, slice162, slice86 and slice160.
        // The method's very first steps read slice2 with its incoming value.
        state.slice2 ^= state.slice113;
        state.slice113 = state.slice2 & ~state.slice149;
        state.slice104 = state.slice2 & ~state.slice149;
        state.slice164 = state.slice162 & state.slice2;
        state.slice164 = state.slice10 | state.slice164;
        // Together with the XOR below, slice125 becomes (slice2 & ~slice149) ^ slice2, which
        // leaves slice2 & slice149. The same AND-NOT term was already copied into slice113 and
        // slice104, so three fields start out identical.
        state.slice125 = state.slice2 & ~state.slice149;
        state.slice125 ^= state.slice2;
        state.slice112 = state.slice86 & ~state.slice2;
        state.slice101 = state.slice2 & ~state.slice160;
        state.slice101 &= ~state.slice10;
        state.slice103 = state.slice53 & ~state.slice29;
        state.slice103 ^= state.slice110;
        state.slice73 ^= state.slice103;
        state.slice73 &= state.slice61;
        state.slice103 = state.slice53 & state.slice110;
        state.slice103 ^= state.slice78;
        state.slice25 = state.slice53 & state.slice45;
        state.slice91 ^= state.slice25;
        state.slice91 &= state.slice61;
        state.slice91 ^= state.slice70;
        state.slice91 |= state.slice7;
        state.slice25 = state.slice37 | state.slice25;
        state.slice25 ^= state.slice64;
        state.slice73 ^= state.slice25;
        state.slice95 = state.slice53 & state.slice95;
        state.slice95 ^= state.slice29;
        state.slice69 ^= state.slice95;
        state.slice69 = state.slice61 & ~state.slice69;
        state.slice145 ^= state.slice53;
        state.slice95 = state.slice53 & ~state.slice110;
        state.slice95 ^= state.slice143;
        state.slice95 = state.slice37 & ~state.slice95;
        state.slice95 ^= state.slice103;
        state.slice87 ^= state.slice95;
        state.slice91 ^= state.slice87;
        // slice4 is updated here. The following group pairs it with slice26 and slice50 in many
        // combinations that feed slice111, slice95, slice123, slice158, slice142, slice128 and
        // slice131.
        state.slice4 ^= state.slice91;
        state.slice91 = state.slice12 & state.slice4;
        state.slice87 = state.slice4 & state.slice26;
        state.slice95 = state.slice50 & state.slice87;
        state.slice111 ^= state.slice87;
        // slice143 = slice4 & ~slice26, and then slice25 = slice4 & ~slice143 gives slice4 &
        // slice26: where both are 1, slice143 is 0 and slice25 becomes 1.
        state.slice143 = state.slice4 & ~state.slice26;
        state.slice25 = state.slice4 & ~state.slice143;
        state.slice64 = state.slice50 & ~state.slice25;
        state.slice70 = state.slice50 & ~state.slice143;
        state.slice17 = state.slice50 & state.slice143;
        state.slice142 = state.slice50 & state.slice143;
        state.slice123 = state.slice50 & state.slice143;
        state.slice123 ^= state.slice26;
        state.slice95 ^= state.slice143;
        state.slice158 = state.slice50 & state.slice143;
        state.slice143 = state.slice50 & ~state.slice143;
        state.slice143 ^= state.slice26;
        // (slice50 & ~slice4) ^ slice4 equals slice50 | slice4, because lanes where slice4 is 1
        // contribute 1 and the rest keep slice50.
        state.slice18 = state.slice50 & ~state.slice4;
        state.slice18 ^= state.slice4;
        state.slice140 = state.slice26 ^ state.slice4;
        state.slice70 ^= state.slice140;
        state.slice120 = state.slice50 & ~state.slice140;
        state.slice120 ^= state.slice87;
        state.slice87 = state.slice50 & state.slice140;
        state.slice87 ^= state.slice25;
        state.slice25 = state.slice26 | state.slice4;
        state.slice158 ^= state.slice25;
        state.slice64 ^= state.slice25;
        state.slice141 = state.slice50 & ~state.slice4;
        state.slice141 ^= state.slice140;
        state.slice79 = state.slice50 & ~state.slice4;
        state.slice79 ^= state.slice25;
        // slice25 is recycled as slice26 & ~slice4, so the slice137 = slice25 | slice4 that
        // follows comes out as slice26 | slice4.
        state.slice25 = state.slice26 & ~state.slice4;
        state.slice147 = state.slice50 & state.slice25;
        state.slice142 ^= state.slice25;
        state.slice137 = state.slice25 | state.slice4;
        state.slice128 = state.slice50 & state.slice137;
        state.slice128 ^= state.slice140;
        state.slice131 = state.slice50 & state.slice137;
        state.slice131 ^= state.slice26;
        state.slice154 = state.slice53 & ~state.slice94;
        state.slice154 ^= state.slice78;
        state.slice154 |= state.slice37;
        state.slice154 ^= state.slice103;
        state.slice69 ^= state.slice154;
        state.slice69 &= ~state.slice7;
        state.slice69 ^= state.slice73;
        // slice16 is updated and paired with slice32. slice69 becomes slice16 | slice32, because
        // the AND-NOT followed by XOR with slice32 sets every lane where either bit is 1. slice73
        // becomes slice16 & ~slice32, slice154 their XOR and slice103 their AND.
        state.slice16 ^= state.slice69;
        state.slice69 = state.slice16 & ~state.slice32;
        state.slice69 ^= state.slice32;
        state.slice73 = state.slice16 & ~state.slice32;
        state.slice154 = state.slice32 ^ state.slice16;
        state.slice103 = state.slice16 & state.slice32;
        state.slice94 = state.slice53 & ~state.slice94;
        state.slice94 = state.slice110 ^ state.slice94;
        state.slice77 ^= state.slice94;
        state.slice94 = state.slice61 & ~state.slice77;
        state.slice94 = state.slice118 ^ state.slice94;
        state.slice77 = state.slice61 & state.slice77;
        state.slice118 = state.slice45 ^ state.slice53;
        state.slice118 &= ~state.slice37;
        state.slice118 ^= state.slice145;
        state.slice77 ^= state.slice118;
        state.slice77 &= ~state.slice7;
        state.slice77 = state.slice94 ^ state.slice77;
        // slice22 takes its new value here. The following lines build a family of two-input terms
        // of slice22 and slice60, often combined with slice30, each written to its own field.
        state.slice22 ^= state.slice77;
        state.slice77 = state.slice60 | state.slice22;
        state.slice48 ^= state.slice77;
        state.slice94 = state.slice77 & ~state.slice60;
        state.slice94 = state.slice30 | state.slice94;
        state.slice118 = state.slice22 & state.slice60;
        state.slice145 = state.slice30 | state.slice118;
        state.slice145 = state.slice77 ^ state.slice145;
        state.slice110 = state.slice30 | state.slice118;
        state.slice78 = state.slice60 & ~state.slice118;
        state.slice132 = state.slice78 ^ state.slice30;
        state.slice68 = state.slice22 ^ state.slice68;
        state.slice82 = state.slice22 ^ state.slice60;
        state.slice81 = state.slice30 | state.slice82;
        state.slice81 = state.slice118 ^ state.slice81;
        state.slice102 = state.slice82 & ~state.slice30;
        state.slice102 = state.slice77 ^ state.slice102;
        // slice77 is redefined as slice22 & ~slice60 after its earlier value fed slice48, slice94,
        // slice145 and slice102. slice56, slice119 and the final slice77 all start from slice77 &
        // ~slice30 before diverging.
        state.slice77 = state.slice22 & ~state.slice60;
        state.slice110 = state.slice77 ^ state.slice110;
        state.slice56 = state.slice77 & ~state.slice30;
        state.slice56 = state.slice60 ^ state.slice56;
        state.slice119 = state.slice77 & ~state.slice30;
        state.slice77 = state.slice77 & ~state.slice30;
        state.slice77 = state.slice82 ^ state.slice77;
        // slice88 reads its own incoming value together with the updated slice146. slice58 is
        // tested against slice88 just below and again near the end, where slice58 is overwritten.
        state.slice88 = state.slice146 ^ state.slice88;
        state.slice88 = state.slice28 | state.slice88;
        state.slice88 = state.slice80 ^ state.slice88;
        state.slice80 = state.slice58 & ~state.slice88;
        state.slice80 = state.slice129 ^ state.slice80;
        // slice49 is updated and then used as a mask for slice138, slice72, slice150, slice144,
        // slice74, slice155, slice13 and slice151. slice134 is the second common gate in this
        // group.
        state.slice49 = state.slice80 ^ state.slice49;
        state.slice138 = state.slice49 | state.slice138;
        state.slice138 = state.slice99 ^ state.slice138;
        state.slice138 = state.slice134 | state.slice138;
        state.slice72 = state.slice49 | state.slice72;
        state.slice72 = state.slice127 ^ state.slice72;
        state.slice150 = state.slice49 | state.slice150;
        state.slice150 = state.slice66 ^ state.slice150;
        state.slice150 = state.slice150 & ~state.slice134;
        state.slice144 = state.slice144 & ~state.slice49;
        state.slice144 = state.slice100 ^ state.slice144;
        state.slice74 = state.slice49 | state.slice74;
        state.slice74 = state.slice106 ^ state.slice74;
        state.slice74 |= state.slice134;
        state.slice74 = state.slice144 ^ state.slice74;
        // slice14 is updated only here. Its earlier reads used the incoming value, and the next
        // two lines combine the new value with slice30 and slice1.
        state.slice14 ^= state.slice74;
        state.slice74 = state.slice14 | state.slice30;
        state.slice144 = state.slice1 & ~state.slice14;
        state.slice155 = state.slice49 | state.slice155;
        state.slice155 = state.slice163 ^ state.slice155;
        state.slice138 = state.slice155 ^ state.slice138;
        // slice0 is updated only here. Most of the following lines pair it with slice54, and
        // several write the same slice54 & ~slice0 term into different fields that are later
        // finished separately.
        state.slice0 ^= state.slice138;
        state.slice138 = state.slice32 & ~state.slice0;
        state.slice138 = state.slice8 & ~state.slice138;
        state.slice155 = state.slice54 & ~state.slice0;
        state.slice163 = state.slice54 & ~state.slice0;
        state.slice106 = state.slice54 & state.slice0;
        state.slice100 = state.slice54 & state.slice0;
        state.slice100 = state.slice30 & ~state.slice100;
        state.slice66 = state.slice54 & ~state.slice0;
        state.slice73 = state.slice0 & state.slice73;
        state.slice154 = state.slice154 & ~state.slice0;
        state.slice127 = state.slice54 & ~state.slice0;
        state.slice127 = state.slice127 & state.slice30;
        state.slice99 = state.slice54 & ~state.slice0;
        state.slice13 &= ~state.slice49;
        state.slice13 = state.slice153 ^ state.slice13;
        state.slice13 |= state.slice134;
        state.slice13 = state.slice72 ^ state.slice13;
        state.slice36 = state.slice13 ^ state.slice36;
        state.slice151 &= ~state.slice49;
        state.slice151 ^= state.slice126;
        state.slice150 = state.slice151 ^ state.slice150;
        // slice105 receives its update and is then combined with slice34, slice26, slice86,
        // slice160 and the slice114 and slice92 terms, gated by slice2 and slice10. This forms
        // values that are finished once slice135 is known.
        state.slice105 ^= state.slice150;
        state.slice150 = state.slice105 & state.slice160;
        state.slice150 &= ~state.slice2;
        state.slice151 = state.slice160 ^ state.slice105;
        state.slice151 = state.slice2 | state.slice151;
        state.slice126 = state.slice105 & state.slice34;
        state.slice126 = state.slice33 ^ state.slice126;
        state.slice33 = state.slice126 & ~state.slice2;
        state.slice13 = state.slice105 & state.slice114;
        state.slice13 = state.slice2 | state.slice13;
        state.slice72 = state.slice105 & ~state.slice92;
        state.slice72 ^= state.slice86;
        state.slice112 ^= state.slice72;
        state.slice112 &= ~state.slice10;
        state.slice112 ^= state.slice150;
        state.slice150 = state.slice105 & ~state.slice34;
        state.slice150 ^= state.slice86;
        state.slice13 ^= state.slice150;
        // (slice105 & slice34) ^ slice34 leaves slice34 & ~slice105. A lane with both bits set
        // gives 1 ^ 1 = 0, and slice34=1 with slice105=0 gives 0 ^ 1 = 1.
        state.slice150 = state.slice105 & state.slice34;
        state.slice150 ^= state.slice34;
        state.slice150 = state.slice2 | state.slice150;
        state.slice162 = state.slice105 & state.slice162;
        state.slice151 = state.slice162 ^ state.slice151;
        state.slice151 = state.slice151 | state.slice10;
        state.slice162 = state.slice105 & state.slice34;
        state.slice162 = state.slice160 ^ state.slice162;
        state.slice162 &= ~state.slice2;
        state.slice162 = state.slice126 ^ state.slice162;
        state.slice162 &= ~state.slice10;
        state.slice162 = state.slice13 ^ state.slice162;
        state.slice13 = state.slice2 | state.slice105;
        state.slice13 = state.slice10 & state.slice13;
        state.slice126 = state.slice105 & ~state.slice86;
        state.slice126 = state.slice34 ^ state.slice126;
        state.slice153 = state.slice2 | state.slice126;
        state.slice80 = state.slice105 & ~state.slice34;
        state.slice80 = state.slice2 | state.slice80;
        state.slice80 = state.slice126 ^ state.slice80;
        state.slice92 = state.slice105 & ~state.slice92;
        state.slice92 = state.slice160 ^ state.slice92;
        state.slice126 = state.slice105 & state.slice160;
        state.slice126 = state.slice26 ^ state.slice126;
        state.slice126 = state.slice2 | state.slice126;
        state.slice126 = state.slice72 ^ state.slice126;
        state.slice101 = state.slice126 ^ state.slice101;
        state.slice126 = state.slice105 & ~state.slice26;
        state.slice126 = state.slice86 ^ state.slice126;
        state.slice150 = state.slice126 ^ state.slice150;
        state.slice13 = state.slice150 ^ state.slice13;
        state.slice150 = state.slice10 | state.slice150;
        state.slice150 = state.slice80 ^ state.slice150;
        state.slice33 = state.slice126 ^ state.slice33;
        state.slice33 = state.slice33 | state.slice10;
        state.slice33 = state.slice92 ^ state.slice33;
        state.slice92 = state.slice105 & ~state.slice160;
        state.slice92 = state.slice34 ^ state.slice92;
        state.slice92 &= ~state.slice2;
        state.slice151 = state.slice92 ^ state.slice151;
        state.slice114 = state.slice105 & state.slice114;
        state.slice114 = state.slice160 ^ state.slice114;
        state.slice153 = state.slice114 ^ state.slice153;
        state.slice164 = state.slice153 ^ state.slice164;
        // slice58 enters this AND-NOT with its incoming value and is replaced by the result. It is
        // then folded into slice35, which drives the remaining steps together with slice27,
        // slice19, slice57 and slice3.
        state.slice58 = state.slice88 & ~state.slice58;
        state.slice58 = state.slice129 ^ state.slice58;
        state.slice35 = state.slice58 ^ state.slice35;
        state.slice161 = state.slice35 | state.slice161;
        state.slice161 = state.slice133 ^ state.slice161;
        state.slice161 &= state.slice43;
        state.slice65 &= ~state.slice35;
        state.slice65 = state.slice108 ^ state.slice65;
        state.slice75 = state.slice35 | state.slice75;
        state.slice75 = state.slice97 ^ state.slice75;
        // slice97 = slice19 & ~slice35 makes the next line equal to slice19 & slice35. The two ORs
        // with slice27 that follow are identical, so slice58 and slice108 start from the same
        // term.
        state.slice97 = state.slice19 & ~state.slice35;
        state.slice108 = state.slice19 & ~state.slice97;
        state.slice133 = state.slice3 | state.slice108;
        state.slice58 = state.slice27 | state.slice108;
        state.slice108 = state.slice27 | state.slice108;
        state.slice108 = state.slice57 & state.slice108;
        // (slice97 & ~slice27) ^ slice97 leaves slice97 & slice27, because the two terms cancel
        // wherever slice27 is 0.
        state.slice129 = state.slice97 & ~state.slice27;
        state.slice129 ^= state.slice97;
        state.slice129 = state.slice57 & state.slice129;
        state.slice157 &= ~state.slice35;
        state.slice157 = state.slice152 ^ state.slice157;
        state.slice161 = state.slice157 ^ state.slice161;
        // slice6 is updated only here. Its earlier reads saw the incoming value, and the lines
        // that follow combine the new slice6 with slice122 and slice60.
        state.slice6 = state.slice161 ^ state.slice6;
        // (slice6 | slice122) ^ slice122 equals slice6 & ~slice122. slice157 and slice161 then
        // both hold that value masked with slice60.
        state.slice161 = state.slice6 | state.slice122;
        state.slice161 ^= state.slice122;
        state.slice157 = state.slice161 & state.slice60;
        state.slice161 = state.slice161 & state.slice60;
        state.slice152 = state.slice60 & ~state.slice6;
        state.slice152 = state.slice52 & ~state.slice152;
        state.slice88 = state.slice6 | state.slice122;
        state.slice153 = state.slice88 & ~state.slice60;
        state.slice88 = state.slice60 | state.slice88;
        state.slice114 = state.slice35 ^ state.slice27;
        state.slice114 = state.slice57 & state.slice114;
        state.slice160 = state.slice35 & ~state.slice27;
        state.slice160 = state.slice19 ^ state.slice160;
        state.slice160 = state.slice57 & ~state.slice160;
        state.slice160 = state.slice19 ^ state.slice160;
        state.slice160 = state.slice3 | state.slice160;
        state.slice160 = state.slice129 ^ state.slice160;
        state.slice160 &= ~state.slice11;
        state.slice130 = state.slice35 | state.slice130;
        state.slice130 = state.slice59 ^ state.slice130;
        state.slice130 = state.slice43 & ~state.slice130;
        state.slice130 = state.slice65 ^ state.slice130;
        // slice135 is updated here and acts as the last gate. slice151, slice101, slice112 and
        // slice33 are finished against it and folded into slice39, slice45 and slice134, while
        // slice33 takes slice43 and slice125 is masked by it.
        state.slice135 ^= state.slice130;
        state.slice151 &= ~state.slice135;
        state.slice151 = state.slice13 ^ state.slice151;
        state.slice39 ^= state.slice151;
        state.slice101 &= ~state.slice135;
        state.slice101 = state.slice164 ^ state.slice101;
        state.slice45 ^= state.slice101;
        state.slice101 = state.slice2 & ~state.slice135;
        state.slice112 = state.slice135 | state.slice112;
        state.slice112 = state.slice162 ^ state.slice112;
        state.slice134 ^= state.slice112;
        state.slice33 |= state.slice135;
        state.slice33 = state.slice150 ^ state.slice33;
        state.slice33 ^= state.slice43;
        state.slice125 &= ~state.slice135;
        state.slice76 |= state.slice35;
        state.slice76 ^= state.slice107;
        state.slice76 = state.slice76 & state.slice43;
        // slice107 becomes slice35 XOR slice19 and is folded into slice159. slice150 takes
        // slice159 XOR slice57 before slice159 is widened in place, so it sees the value without
        // the OR.
        state.slice107 = state.slice35 ^ state.slice19;
        state.slice159 ^= state.slice107;
        state.slice150 = state.slice159 ^ state.slice57;
        state.slice159 |= state.slice57;
        state.slice112 = state.slice35 & ~state.slice19;
        state.slice162 = state.slice112 ^ state.slice27;
        state.slice162 ^= state.slice57;
        state.slice93 ^= state.slice112;
        state.slice108 ^= state.slice93;
        state.slice108 &= ~state.slice3;
        state.slice164 = state.slice112 & ~state.slice27;
        state.slice151 = state.slice112 & ~state.slice27;
        state.slice151 = state.slice97 ^ state.slice151;
        state.slice58 ^= state.slice112;
        state.slice13 = state.slice57 & ~state.slice58;
        state.slice13 = state.slice151 ^ state.slice13;
        state.slice108 ^= state.slice13;
        state.slice58 &= state.slice57;
        // The term slice35 & ~slice27 is computed here and again just below into slice13, because
        // each copy is consumed or overwritten before the next is needed.
        state.slice13 = state.slice35 & ~state.slice27;
        state.slice13 = state.slice97 ^ state.slice13;
        state.slice114 ^= state.slice13;
        state.slice114 &= ~state.slice3;
        state.slice13 = state.slice35 & ~state.slice27;
        state.slice13 = state.slice57 & ~state.slice13;
        state.slice151 = state.slice27 | state.slice35;
        state.slice151 = state.slice97 ^ state.slice151;
        // The method ends after this OR. Whatever the slice fields now hold is what any later
        // reader of the shared state receives.
        state.slice130 = state.slice151 | state.slice57;
    }
}
