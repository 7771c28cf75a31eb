package velvazo.helloworld;

// The theme ids that SettingActivity's theme list stores
final class ThemeIds {

    static final int[] values = { 0, 1, 2, 3, 4, 5, 6, 7, 8 };
}
