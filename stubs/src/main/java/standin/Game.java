// Stand-in for the game: loads the mod as FML would, then plays one action a line from stdin.
package standin;

import java.lang.reflect.*;
import java.util.*;

import net.minecraft.command.CommandException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.gameevent.*;

public class Game {
    public static final WorldServer WORLD = new WorldServer();
    private static final MinecraftServer SERVER = new MinecraftServer();
    private static final Map<String, EntityPlayerMP> players = new HashMap<>();
    private static final Map<String, Item> items = new HashMap<>();

    static {
        for (Item item : new Item[]{Items.field_151025_P, Items.field_151153_ao, Items.field_151009_A, Items.field_179560_bq,
                Items.field_185165_cW, Items.field_151117_aB, new Item("Stone"), new ItemFood("Infinite Bread", 5, 0.6F)}) {
            items.put(item.func_77653_i(null).toLowerCase().replace(' ', '_'), item);
        }
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("log4j2.level", "INFO");
        load("th.in.tamkungz.letyourfriendeating.LetYourFriendEating");
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            System.out.println("> " + line);
            play(line);
        }
    }

    // FML's part, on the client side with its integrated server.
    public static void load(String modClass) throws Exception {
        Class<?> type = Class.forName(modClass);
        Object mod = type.newInstance();
        for (Field field : type.getFields()) {
            if (field.isAnnotationPresent(SidedProxy.class)) {
                field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
            } else if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(mod, mod);
            }
        }
        // Unlike FML, no FMLPostInitializationEvent is fired between initialization and server
        // start.
        for (Object event : new Object[]{new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLServerStartingEvent(SERVER)}) {
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(mod, event);
                }
            }
        }
    }

    public static void play(String line) {
        String[] a = line.trim().split(" +");
        try {
            switch (a[0]) {
                case "join":
                    players.put(a[1], new EntityPlayerMP(WORLD, a[1]));
                    MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player(a[1])));
                    break;
                case "hunger":
                    player(a[1]).func_71024_bL().func_75114_a(Integer.parseInt(a[2]));
                    break;
                case "give":
                    Item item = Objects.requireNonNull(items.get(a[2]), "unknown item " + a[2]);
                    player(a[1]).func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, a.length > 3 ? Integer.parseInt(a[3]) : 1));
                    break;
                case "feed":
                    PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(player(a[1]), EnumHand.MAIN_HAND, player(a[2]));
                    System.out.println(MinecraftForge.EVENT_BUS.post(event) ? "cancelled" : "not cancelled");
                    break;
                case "look":
                    EntityPlayerMP p = player(a[1]);
                    String look = String.format("food %d, saturation %.1f, hand %s, inventory %s, effects %s", p.func_71024_bL().func_75116_a(),
                            p.func_71024_bL().func_75115_e(), p.func_184586_b(EnumHand.MAIN_HAND), p.field_71071_by.stacks, p.effects);
                    System.out.println(look.replaceAll(", \\w+ (\\[]|null)", ""));
                    break;
                case "cmd":
                    // The command runs directly, skipping the permission check that the game's
                    // command handler makes before running it.
                    SERVER.commands.get(a[2]).func_184881_a(SERVER, player(a[1]), Arrays.copyOfRange(a, 3, a.length));
                    break;
                case "key":
                    for (net.minecraft.client.settings.KeyBinding key : net.minecraftforge.fml.client.registry.ClientRegistry.KEYS) {
                        key.pressTime += key.keyCode == org.lwjgl.input.Keyboard.getKeyIndex(a[1].toUpperCase()) ? 1 : 0;
                    }
                    MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
                    break;
                case "click":
                    screen().click(Integer.parseInt(a[1]));
                    break;
                case "leave":
                    MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.network.FMLNetworkEvent.ClientDisconnectionFromServerEvent());
                    break;
                case "wait":
                    // The wait lasts 50 ms per game tick, but no tick events are posted, whereas
                    // the game runs each tick.
                    Thread.sleep(50L * Integer.parseInt(a[1]));
                    break;
                default:
                    throw new IllegalArgumentException("unknown action " + a[0]);
            }
            if (a[0].matches("key|click") && screen() != null) {
                screen().func_73863_a(0, 0, 0);
            }
        } catch (CommandException e) {
            // The game shows a command's error to the player who typed it.
            player(a[1]).func_145747_a(new net.minecraft.util.text.TextComponentString(e.getMessage()));
        } catch (Exception e) {
            System.out.println("error: " + e.getMessage());
        }
    }

    public static EntityPlayerMP player(String name) {
        return Objects.requireNonNull(players.get(name), "unknown player " + name);
    }

    private static net.minecraft.client.gui.GuiScreen screen() {
        return net.minecraft.client.Minecraft.func_71410_x().field_71462_r;
    }
}
