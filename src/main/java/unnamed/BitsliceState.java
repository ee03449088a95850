/*
 * Holds nothing but mutable long words and has no methods or constructor of its own. The fields
 * are package-private, so only classes of this package reach them, and they do so directly rather
 * than through accessors. A round sees every word as the previous round left it, so the order in
 * which rounds run on one instance decides what they produce.
 */
package unnamed;

/**
 * The words that the bitsliced rounds (BitsliceRound, BitsliceRound2, RoundFunction,
 * StateTransform) read and rewrite in place. Each word carries 64 independent bit lanes; every
 * word starts at zero.
 */
final class BitsliceState {
    /**
     * Each field is a plain long with no modifier: package-private, writable and not volatile.
     */
    long A, B, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, Y, Z, a, aA, aB;
    long aC, aD, aE, aF, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX;
    long aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as;
    long at, au, av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bG, bH, bI, bJ, bK, bL, bM, bN;
    long bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi;
    long bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD;
    long cE, cF, cG, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr;
    long cs, ct, cu, cv, cw, cx, cy, cz, d, e, g, h, i, j, k, l, m, n, o, p, q, r, s, s0, s1;
    long s2, s3, s4, s5, s6, s8, s9, s10, s11, s12, s13, s14, s16, s17, s18, s20, s21, s22;
    long s23, s24, s25, s26, s27, s28, s29, s30, s31, s32, s33, s34, s35, s36, s37, s38, s39;
    long s40, s41, s42, s43, s44, s45, s46, s47, s49, s50, s51, s52, s53, s54, s55, s56, s58;
    long s59, s60, s61, s62, s63, s64, s65, s66, s67, s68, s69, s70, s71, s72, s73, s74, s75;
    long s76, s77, s78, s79, s80, s81, s82, s83, s84, s85, s86, s87, s88, s89, s90, s91, s92;
    long s93, s94, s95, s96, s97, s98, s99, s100, s101, s102, s103, s104, s105, s106, s107;
    long s108, s109, s110, s111, s112, s113, s114, s115, s116, s117, s118, s119, s120, s121;
    long s122, s123, s124, s125, s126, s127, s128, s129, s130, s131, s132, s133, s134, s135;
    long s136, s137, s138, s139, s140, s141, s142, s143, s144, s145, s146, s147, s148, s149;
    long s150, s151, s152, s153, s154, s155, s156, s157, s158, s159, s160, s161, s162, s163;
    /**
     * The slice-numbered words are declared like all the others; nothing in this class ties them
     * to each other or to the s-numbered words.
     */
    long s164, slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9;
    long slice10, slice11, slice12, slice13, slice14, slice15, slice16, slice17, slice18, slice19;
    long slice20, slice21, slice22, slice23, slice24, slice25, slice26, slice27, slice28, slice29;
    long slice30, slice31, slice32, slice33, slice34, slice35, slice36, slice37, slice38, slice39;
    long slice40, slice41, slice42, slice43, slice44, slice45, slice46, slice47, slice48, slice49;
    long slice50, slice51, slice52, slice53, slice54, slice55, slice56, slice57, slice58, slice59;
    long slice60, slice61, slice62, slice63, slice64, slice65, slice66, slice67, slice68, slice69;
    long slice70, slice71, slice72, slice73, slice74, slice75, slice76, slice77, slice78, slice79;
    /**
     * Lanes stay independent only under bitwise operators: x & y pairs bit 0 with bit 0 and bit 63
     * with bit 63, while 1 + 1 carries a bit from lane 0 into lane 1.
     */
    long slice80, slice81, slice82, slice84, slice85, slice86, slice87, slice88, slice89, slice91;
    long slice92, slice93, slice94, slice95, slice96, slice97, slice98, slice99, slice100, slice101;
    long slice102, slice103, slice104, slice105, slice106, slice107, slice108, slice110, slice111;
    long slice112, slice113, slice114, slice115, slice116, slice117, slice118, slice119, slice120;
    long slice121, slice122, slice123, slice124, slice125, slice126, slice127, slice128, slice129;
    long slice130, slice131, slice132, slice133, slice134, slice135, slice136, slice137, slice138;
    long slice139, slice140, slice141, slice142, slice143, slice144, slice145, slice146, slice147;
    long slice149, slice150, slice151, slice152, slice153, slice154, slice155, slice157, slice158;
    /**
     * Nothing here resets the words, so starting again from zero takes a new instance.
     */
    long slice159, slice160, slice161, slice162, slice163, slice164, t, v, w, x, y, z;
}
