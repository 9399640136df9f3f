/*
 * Sets up the mod's single network channel and its messages, where each message class is both the
 * packet and its own handler. Messages in Server go from client to server: they open the PC, ender
 * chest, trading or heal screens, read and save the per-world chance settings, move money between
 * wallet, bank and other players, run the hack action and switch a block's state. The two messages
 * in Client push settings and balances back. Payloads with data travel as one NBT compound, and
 * every handler moves its work onto its side's main thread before it touches players, worlds or
 * client globals. register() must run once, in the same order on both sides, because packet ids
 * come from one shared counter.
 */
package brasarel;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class Network {
    /**
     * One channel carries every message in this class; the name must match on both sides for
     * packets to be routed to these handlers.
     */
    private static final SimpleNetworkWrapper DISPATCHER = NetworkRegistry.INSTANCE.newSimpleChannel("brasarel");
    /**
     * Next free discriminator, consumed by register(Class, Side); a byte, so it only has room for
     * a limited number of registrations before it wraps.
     */
    private static byte PACKET_ID = 0;

    //Сервер получает от клиента (клиент отсылает)
    protected static class Server {
        //Кнопка ПК
        public static class GetPC implements IMessageHandler<GetPC, IMessage>, IMessage{
            /**
             * No payload: the arrival of the packet is the whole request, so both directions of
             * encoding are empty.
             */
            public void fromBytes(ByteBuf buf){}
            public void toBytes(ByteBuf buf){}

            /**
             * Packets are handled off the main thread, so the body is scheduled as a task on the
             * server; if pokeElement matches neither branch, nothing is opened.
             */
            @Override
            public IMessage onMessage(GetPC message, MessageContext ctx){
                //Главный поток сервера
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {

                    if (Data.pokeElement == Data.PixelmonElement.reforged){
                        //Открытие ПК для реформд модпака
                        new Process.reforged.pc(ctx.getServerHandler().field_147369_b);
                    }
                    else if (Data.pokeElement == Data.PixelmonElement.generations) {
                        //Открытие ПК для generations
                        new Process.generations.pc(ctx.getServerHandler().field_147369_b);
                    }
                });

                // Null means no reply packet is sent back through the return value.
                return null;
            }
        }
        //Кнопка Эндер. сундук
        public static class GetEnder implements IMessageHandler<GetEnder, IMessage>, IMessage{
            /**
             * Empty payload; the request applies only to the sending player.
             */
            public void fromBytes(ByteBuf buf){}
            public void toBytes(ByteBuf buf){}

            @Override
            public IMessage onMessage(GetEnder message, MessageContext ctx){
                //Главный поток сервера
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {

                    //Открытие Эндер. сундука для любой версии пикельмона
                    InventoryEnderChest enderChest = ctx.getServerHandler().field_147369_b.func_71005_bN();
                    // Opens the sender's own ender chest inventory as a chest screen; the
                    // statistic on the next line is bumped only after the screen is shown.
                    ctx.getServerHandler().field_147369_b.func_71007_a(enderChest);
                    ctx.getServerHandler().field_147369_b.func_71029_a(StatList.field_188090_X);

                });

                return null;
            }
        }
        //При интеракции с блоком трейдера
        public static class GetTrade implements IMessageHandler<GetTrade, IMessage>, IMessage{
            /**
             * Block coordinates of the trader, filled by the sending constructor or by fromBytes
             * on the receiving side.
             */
            int x, y, z;
            /**
             * The decoding side builds the message through this no-arg constructor before calling
             * fromBytes.
             */
            public GetTrade(){}
            public GetTrade(int x, int y, int z){
                this.x = x;
                this.y = y;
                this.z = z;
            }
            /**
             * A key missing from the tag reads as 0, so a malformed packet yields position 0,0,0
             * rather than an error.
             */
            public void fromBytes(ByteBuf buf){
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.x = tag.func_74762_e("getX");
                this.y = tag.func_74762_e("getY");
                this.z = tag.func_74762_e("getZ");
            }

            /**
             * Key names must stay identical to those in fromBytes; a mismatch silently turns every
             * coordinate into 0.
             */
            public void toBytes(ByteBuf buf){
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a("getX", this.x);
                tag.func_74768_a("getY", this.y);
                tag.func_74768_a("getZ", this.z);
                ByteBufUtils.writeTag(buf, tag);
            }

            /**
             * The position is rebuilt from the received coordinates and passed to whichever
             * trading process matches pokeElement.
             */
            @Override
            public IMessage onMessage(GetTrade message, MessageContext ctx){
                //Главный поток сервера
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {

                    //Открытие трейдинга для любой версии пикельмона
                    if (Data.pokeElement == Data.PixelmonElement.reforged){
                        //Открытие трейдинга для реформд модпака
                        new Process.reforged.trading(ctx.getServerHandler().field_147369_b, new BlockPos(message.x, message.y, message.z));
                    }
                    else if (Data.pokeElement == Data.PixelmonElement.generations) {
                        //Открытие трейдинга для generations
                        new Process.generations.trading(ctx.getServerHandler().field_147369_b, new BlockPos(message.x, message.y, message.z));
                    }
                });

                return null;
            }
        }
        //Лечение покемонов
        public static class GetHeal implements IMessageHandler<GetHeal, IMessage>, IMessage{
            /**
             * Empty payload; the heal screen is opened for the sender only.
             */
            public void fromBytes(ByteBuf buf){}
            public void toBytes(ByteBuf buf){}

            @Override
            public IMessage onMessage(GetHeal message, MessageContext ctx){
                //Главный поток сервера
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {

                    //Открытие пополнение любой версии пикельмона
                    if (Data.pokeElement == Data.PixelmonElement.reforged){
                        //Открытие пополнения для реформд модпака
                        new Process.reforged.heal(ctx.getServerHandler().field_147369_b);
                    }
                    else if (Data.pokeElement == Data.PixelmonElement.generations) {
                        //Открытие пополнения для generations
                        new Process.generations.heal(ctx.getServerHandler().field_147369_b);
                    }
                });

                return null;
            }
        }
        //Клиент запрашивает настройки шансов
        public static class callRandomData implements IMessageHandler<callRandomData, IMessage>, IMessage{
            /**
             * Empty payload: the client only asks, and the answer goes out as a separate
             * Client.callRandomData packet.
             */
            public void fromBytes(ByteBuf buf){}
            public void toBytes(ByteBuf buf){}

            /**
             * The reply is sent with sendToClient to the same player rather than returned, so it
             * leaves from the server thread after every value has been read from the player's
             * world.
             */
            @Override
            public IMessage onMessage(callRandomData message, MessageContext ctx){
                //Главный поток сервера
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {

                    //Отправка настроек клиенту
                    Network.sendToClient(
                            new Client.callRandomData(
                                    Data.Server.World.getPrePokemon(ctx.getServerHandler().field_147369_b.func_71121_q()),
                                    Data.Server.World.getPreMob(ctx.getServerHandler().field_147369_b.func_71121_q()),
                                    Data.Server.World.getPreRocket(ctx.getServerHandler().field_147369_b.func_71121_q()),
                                    Data.Server.World.getPreChest(ctx.getServerHandler().field_147369_b.func_71121_q()),
                                    Data.Server.World.getPreLegend(ctx.getServerHandler().field_147369_b.func_71121_q()),
                                    Data.Server.World.getPreBeast(ctx.getServerHandler().field_147369_b.func_71121_q()),
                                    Data.Server.World.getPreMonschest(ctx.getServerHandler().field_147369_b.func_71121_q()),
                                    Data.Server.World.getCanHack(ctx.getServerHandler().field_147369_b.func_71121_q()),
                                    Data.Server.World.getPreBackCase(ctx.getServerHandler().field_147369_b.func_71121_q()),
                                    Data.Server.World.getPreBattery(ctx.getServerHandler().field_147369_b.func_71121_q()),
                                    Data.Server.World.getPreCircuits(ctx.getServerHandler().field_147369_b.func_71121_q()),
                                    Data.Server.World.getPreFrontCase(ctx.getServerHandler().field_147369_b.func_71121_q()),
                                    Data.Server.World.getPreMonitor(ctx.getServerHandler().field_147369_b.func_71121_q())
                            ),
                            ctx.getServerHandler().field_147369_b);
                });

                return null;
            }
        }
        //Клиент отправляет настройки
        public static class saveRandomData implements IMessageHandler<saveRandomData, IMessage>, IMessage{
            /**
             * Twelve chance values plus the can_hack switch; the receiver starts with 0 and false
             * for each until fromBytes fills them.
             */
            int pre_pokemon, pre_mob, pre_rocket, pre_chest, pre_legend,
                    pre_beast, pre_monschest, pre_back_case, pre_battery, pre_circuits,
                    pre_front_case, pre_monitor;
            boolean can_hack;
            public saveRandomData(){}
            /**
             * Positional order is pokemon, mob, rocket, chest, legend, beast, monschest, can_hack,
             * then the five part values; callers must keep can_hack in eighth place or values
             * shift into the wrong fields.
             */
            public saveRandomData(int pre_pokemon, int pre_mob, int pre_rocket, int pre_chest, int pre_legend,
                                  int pre_beast, int pre_monschest, boolean can_hack,
                                  int pre_back_case, int pre_battery, int pre_circuits,
                                  int pre_front_case, int pre_monitor){
                this.pre_pokemon = pre_pokemon;
                this.pre_mob = pre_mob;
                this.pre_rocket = pre_rocket;
                this.pre_chest = pre_chest;
                this.pre_legend = pre_legend;
                this.pre_beast = pre_beast;
                this.pre_monschest = pre_monschest;
                this.can_hack = can_hack;
                this.pre_back_case = pre_back_case;
                this.pre_battery = pre_battery;
                this.pre_circuits = pre_circuits;
                this.pre_front_case = pre_front_case;
                this.pre_monitor = pre_monitor;
            }
            /**
             * Keys match those of Client.callRandomData, so both directions share one tag layout;
             * any missing key reads as 0 or false.
             */
            public void fromBytes(ByteBuf buf){
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.pre_pokemon = tag.func_74762_e("pre_pokemon");
                this.pre_mob = tag.func_74762_e("pre_mob");
                this.pre_rocket = tag.func_74762_e("pre_rocket");
                this.pre_chest = tag.func_74762_e("pre_chest");
                this.pre_legend = tag.func_74762_e("pre_legend");
                this.pre_beast = tag.func_74762_e("pre_beast");
                this.pre_monschest = tag.func_74762_e("pre_monschest");
                this.can_hack = tag.func_74767_n("can_hack");
                this.pre_back_case = tag.func_74762_e("pre_back_case");
                this.pre_battery = tag.func_74762_e("pre_battery");
                this.pre_circuits = tag.func_74762_e("pre_circuits");
                this.pre_front_case = tag.func_74762_e("pre_front_case");
                this.pre_monitor = tag.func_74762_e("pre_monitor");
            }

            public void toBytes(ByteBuf buf){
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a("pre_pokemon", this.pre_pokemon);
                tag.func_74768_a("pre_mob", this.pre_mob);
                tag.func_74768_a("pre_rocket", this.pre_rocket);
                tag.func_74768_a("pre_chest", this.pre_chest);
                tag.func_74768_a("pre_legend", this.pre_legend);
                tag.func_74768_a("pre_beast", this.pre_beast);
                tag.func_74768_a("pre_monschest", this.pre_monschest);
                tag.func_74757_a("can_hack", this.can_hack);
                tag.func_74768_a("pre_back_case", this.pre_back_case);
                tag.func_74768_a("pre_battery", this.pre_battery);
                tag.func_74768_a("pre_circuits", this.pre_circuits);
                tag.func_74768_a("pre_front_case", this.pre_front_case);
                tag.func_74768_a("pre_monitor", this.pre_monitor);
                ByteBufUtils.writeTag(buf, tag);
            }

            /**
             * Settings are written only if the sender passes the permission check of
             * OpenConfigChestCommand; otherwise the task returns before any world value changes.
             */
            @Override
            public IMessage onMessage(saveRandomData message, MessageContext ctx){
                //Главный поток сервера
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {
                    // The check runs inside the scheduled task, on the server thread, just before
                    // the writes it guards.
                    if (!new Commands.OpenConfigChestCommand().func_184882_a(ctx.getServerHandler().field_147369_b.func_184102_h(), ctx.getServerHandler().field_147369_b)) return;
                    // Each value is stored against the sender's current world, so a player in
                    // another dimension changes that dimension's settings.
                    Data.Server.World.setPrePokemon(ctx.getServerHandler().field_147369_b.func_71121_q(), message.pre_pokemon);
                    Data.Server.World.setPreMob(ctx.getServerHandler().field_147369_b.func_71121_q(), message.pre_mob);
                    Data.Server.World.setPreRocket(ctx.getServerHandler().field_147369_b.func_71121_q(), message.pre_rocket);
                    Data.Server.World.setPreChest(ctx.getServerHandler().field_147369_b.func_71121_q(), message.pre_chest);
                    Data.Server.World.setPreLegend(ctx.getServerHandler().field_147369_b.func_71121_q(), message.pre_legend);
                    Data.Server.World.setPreBeast(ctx.getServerHandler().field_147369_b.func_71121_q(), message.pre_beast);
                    Data.Server.World.setPreMonschest(ctx.getServerHandler().field_147369_b.func_71121_q(), message.pre_monschest);
                    Data.Server.World.setCanHack(ctx.getServerHandler().field_147369_b.func_71121_q(), message.can_hack);
                    Data.Server.World.setPreBackCase(ctx.getServerHandler().field_147369_b.func_71121_q(), message.pre_back_case);
                    Data.Server.World.setPreBattery(ctx.getServerHandler().field_147369_b.func_71121_q(), message.pre_battery);
                    Data.Server.World.setPreCircuits(ctx.getServerHandler().field_147369_b.func_71121_q(), message.pre_circuits);
                    Data.Server.World.setPreFrontCase(ctx.getServerHandler().field_147369_b.func_71121_q(), message.pre_front_case);
                    Data.Server.World.setPreMonitor(ctx.getServerHandler().field_147369_b.func_71121_q(), message.pre_monitor);
                });

                return null;
            }
        }
        //Клиент отправляет предметы для сохранения
        public static class saveItemsRandomData implements IMessageHandler<saveItemsRandomData, IMessage>, IMessage{
            /**
             * items is filled only when sending and listnbt only when receiving, so on the server
             * items stays null and on the client listnbt stays null.
             */
            NonNullList<ItemStack> items; NBTTagList listnbt;
            public saveItemsRandomData(){}
            public saveItemsRandomData(NonNullList<ItemStack> items){
                this.items = items;
            }
            public void fromBytes(ByteBuf buf){
                // Reads the "Items" list of compound entries that ItemStackHelper wrote; an absent
                // list comes back empty.
                this.listnbt = ByteBufUtils.readTag(buf).func_150295_c("Items", Constants.NBT.TAG_COMPOUND);
            }

            public void toBytes(ByteBuf buf){
                // ItemStackHelper stores the stacks under the "Items" key of a fresh compound,
                // which is the key fromBytes reads back.
                ByteBufUtils.writeTag(buf, ItemStackHelper.func_191282_a(new NBTTagCompound(), this.items));
            }

            @Override
            public IMessage onMessage(saveItemsRandomData message, MessageContext ctx){
                //Главный поток сервера
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {
                    // Same permission gate as saveRandomData; without it the stored item list is
                    // left as it was.
                    if (!new Commands.OpenConfigChestCommand().func_184882_a(ctx.getServerHandler().field_147369_b.func_184102_h(), ctx.getServerHandler().field_147369_b)) return;
                    // The raw NBT list is handed on as received; no stack is rebuilt here.
                    Data.Server.World.setRandomItems(ctx.getServerHandler().field_147369_b.func_71121_q(), message.listnbt);
                });

                return null;
            }
        }
        public static class updateBank implements IMessageHandler<updateBank, IMessage>, IMessage{
            /**
             * Empty request; the server answers with Client.updateBank holding current balances.
             */
            public void fromBytes(ByteBuf buf){}
            public void toBytes(ByteBuf buf){}

            @Override
            public IMessage onMessage(updateBank message, MessageContext ctx){
                //Главный поток сервера
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {

                    // Wallet first, bank second, matching the money and bank order of the
                    // Client.updateBank constructor.
                    Network.sendToClient(
                            new Client.updateBank(
                                    Process.getWallet(ctx.getServerHandler().field_147369_b),
                                    Data.Server.Player.Bank.getBank(ctx.getServerHandler().field_147369_b)
                            ),
                            ctx.getServerHandler().field_147369_b);
                });

                return null;
            }
        }
        public static class deposit implements IMessageHandler<deposit, IMessage>, IMessage{
            /**
             * Amount to move, carried under the "poke_bank" key that withdraw and transfer also
             * use.
             */
            int money;
            public deposit(){}
            public deposit(int money){
                this.money = money;
            }
            public void fromBytes(ByteBuf buf){
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.money = tag.func_74762_e("poke_bank");
            }

            public void toBytes(ByteBuf buf){
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a("poke_bank", this.money);
                ByteBufUtils.writeTag(buf, tag);
            }

            @Override
            public IMessage onMessage(deposit message, MessageContext ctx){
                //Главный поток сервера
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {

                    // Negative amounts and amounts above the wallet are dropped without a reply;
                    // e.g. wallet 50, deposit 20 gives wallet 30 and bank plus 20, while deposit
                    // 60 changes nothing.
                    if (message.money >= 0 && Process.getWallet(ctx.getServerHandler().field_147369_b) >= message.money){
                        // The wallet is read again at write time, and both reads happen on the
                        // server thread, so no other handler runs between the check and the
                        // update.
                        Process.setMoney(ctx.getServerHandler().field_147369_b, Process.getWallet(ctx.getServerHandler().field_147369_b) - message.money); //Зменьшаем бабло в кошельке
                        Data.Server.Player.Bank.setBank(ctx.getServerHandler().field_147369_b, Data.Server.Player.Bank.getBank(ctx.getServerHandler().field_147369_b) + message.money); //Увеличеваем чувырло в банке
                    }
                });

                return null;
            }
        }
        public static class withdraw implements IMessageHandler<withdraw, IMessage>, IMessage{
            /**
             * Amount to take out of the bank, under the same "poke_bank" key as deposit.
             */
            int money;
            public withdraw(){}
            public withdraw(int money){
                this.money = money;
            }
            public void fromBytes(ByteBuf buf){
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.money = tag.func_74762_e("poke_bank");
            }

            public void toBytes(ByteBuf buf){
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a("poke_bank", this.money);
                ByteBufUtils.writeTag(buf, tag);
            }

            @Override
            public IMessage onMessage(withdraw message, MessageContext ctx){
                //Главный поток сервера
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {

                    // Mirror of deposit: bank 100, withdraw 40 gives bank 60 and wallet plus 40;
                    // withdraw 150 or a negative amount is ignored.
                    if (message.money >= 0 && Data.Server.Player.Bank.getBank(ctx.getServerHandler().field_147369_b) >= message.money){
                        Data.Server.Player.Bank.setBank(ctx.getServerHandler().field_147369_b, Data.Server.Player.Bank.getBank(ctx.getServerHandler().field_147369_b) - message.money); //Зменьшаем бабло в банке
                        Process.setMoney(ctx.getServerHandler().field_147369_b, Process.getWallet(ctx.getServerHandler().field_147369_b) + message.money); //Увеличеваем чувырло в кошельке
                    }
                });

                return null;
            }
        }
        public static class transfer implements IMessageHandler<transfer, IMessage>, IMessage{
            /**
             * Recipient's player name; a missing tag key reads as an empty string and finds no
             * player.
             */
            String name;
            int money;
            public transfer(){}
            public transfer(String name, int money){
                this.name = name;
                this.money = money;
            }
            /**
             * Name and amount share one compound; keys must match toBytes exactly.
             */
            public void fromBytes(ByteBuf buf){
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.name = tag.func_74779_i("poke_name");
                this.money = tag.func_74762_e("poke_bank");
            }

            public void toBytes(ByteBuf buf){
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74778_a("poke_name", this.name);
                tag.func_74768_a("poke_bank", this.money);
                ByteBufUtils.writeTag(buf, tag);
            }

            @Override
            public IMessage onMessage(transfer message, MessageContext ctx){
                //Главный поток сервера
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {

                    //Получатель должен быть в мире, иначе деньги пропадут
                    EntityPlayerMP pl = (EntityPlayerMP) ctx.getServerHandler().field_147369_b.func_71121_q().func_72924_a(message.name);
                    // All four conditions must hold: recipient found in the sender's world, amount
                    // not negative, sender's bank covers it, and the recipient is not the sender.
                    // E.g. bank 100, transfer 30 leaves 70 and adds 30 to the recipient;
                    // transferring to one's own name is refused.
                    if (pl != null && message.money >= 0 && Data.Server.Player.Bank.getBank(ctx.getServerHandler().field_147369_b) >= message.money && !message.name.equals(ctx.getServerHandler().field_147369_b.func_70005_c_())){
                        // Debit happens before credit; both are plain set calls with the newly
                        // read balances.
                        Data.Server.Player.Bank.setBank(ctx.getServerHandler().field_147369_b, Data.Server.Player.Bank.getBank(ctx.getServerHandler().field_147369_b) - message.money); //Зменьшаем бабло в бабке
                        Data.Server.Player.Bank.setBank(pl, Data.Server.Player.Bank.getBank(pl) + message.money); //Увеличеваем чувырло в бабке у другого
                    }
                });

                return null;
            }
        }
        public static class GetHack implements IMessageHandler<GetHack, IMessage>, IMessage{
            /**
             * name is the target player; isBroken and succ are outcome flags sent by the client;
             * money is the amount to move on success.
             */
            String name;
            boolean isBroken, succ;
            int money;
            public GetHack(){}
            public GetHack(String name, boolean isBroken, boolean succ, int money){
                this.name = name;
                this.isBroken = isBroken;
                this.succ = succ;
                this.money = money;
            }
            /**
             * Missing keys read as empty name, false flags and 0 money, which leads to no action
             * in onMessage.
             */
            public void fromBytes(ByteBuf buf){
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.name = tag.func_74779_i("name");
                this.isBroken = tag.func_74767_n("broken");
                this.succ = tag.func_74767_n("succ");
                this.money = tag.func_74762_e("money");
            }

            public void toBytes(ByteBuf buf){
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74778_a("name", this.name);
                tag.func_74757_a("broken", this.isBroken);
                tag.func_74757_a("succ", this.succ);
                tag.func_74768_a("money", this.money);
                ByteBufUtils.writeTag(buf, tag);
            }

            @Override
            public IMessage onMessage(GetHack message, MessageContext ctx){
                //Главный поток сервера
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {
                    // The whole hack, both the success branch and the breakage branch, is ignored
                    // unless the world's can_hack setting is on.
                    if (Data.Server.World.getCanHack(ctx.getServerHandler().field_147369_b.func_71121_q())){

                        // Only a successful attempt reaches the reward roll; a failed one can
                        // still break the computer below.
                        if (message.succ){
                            // nextInt(100) gives 0 to 99, so rand ranges from 1 to 100.
                            int rand = ctx.getServerHandler().field_147369_b.field_70170_p.field_73012_v.nextInt(100) + 1;

                            // Only rolls 96 to 100, 5 of the 100 outcomes, open the target's ender
                            // chest, and only when the target is found in the sender's world.
                            if (rand > 95 && ctx.getServerHandler().field_147369_b.func_71121_q().func_72924_a(message.name) != null){
                                //Открытие эндер честа другого игрока
                                InventoryEnderChest enderChest = ctx.getServerHandler().field_147369_b.func_71121_q().func_72924_a(message.name).func_71005_bN();
                                ctx.getServerHandler().field_147369_b.func_71007_a(enderChest);
                                ctx.getServerHandler().field_147369_b.func_71029_a(StatList.field_188090_X);
                            }
                            else {
                                // Any other roll, or a high roll with the target absent, falls
                                // through to the money branch; a null target here makes it a
                                // no-op.
                                EntityPlayerMP pl = (EntityPlayerMP) ctx.getServerHandler().field_147369_b.func_71121_q().func_72924_a(message.name);
                                // The target must differ from the sender, the amount must not be
                                // negative, and the target's bank must cover it; e.g. target bank
                                // 80 and money 50 moves 50, money 90 moves nothing.
                                if (pl != null && pl != ctx.getServerHandler().field_147369_b && message.money >= 0 && Data.Server.Player.Bank.getBank(pl) >= message.money){
                                    Data.Server.Player.Bank.setBank(ctx.getServerHandler().field_147369_b, Data.Server.Player.Bank.getBank(ctx.getServerHandler().field_147369_b) + message.money); //Увеличеваем чувырло в бабке у себя
                                    Data.Server.Player.Bank.setBank(pl, Data.Server.Player.Bank.getBank(pl) - message.money); //Утаскиваем бабки у другого
                                }
                            }
                        }

                        // Breakage only counts when the held main-hand item is the computer, so
                        // the flag alone cannot yield parts.
                        if (message.isBroken && ctx.getServerHandler().field_147369_b.func_184614_ca().func_77973_b() == Objects.Items.computer){
                            // One computer is taken from the held stack before any parts are
                            // given.
                            ctx.getServerHandler().field_147369_b.func_184614_ca().func_190918_g(1); //Убираем комп
                            // nextInt(5) gives an index from 0 to 4 into the five-part list built
                            // next.
                            int rand = ctx.getServerHandler().field_147369_b.field_70170_p.field_73012_v.nextInt(5);
                            // A mutable copy is needed because Arrays.asList alone would not
                            // support remove.
                            List<Item> items = new ArrayList<>(Arrays.asList(Objects.Items.battery, Objects.Items.back_case, Objects.Items.circuits, Objects.Items.front_case, Objects.Items.monitor));
                            // rand is an int, so this removes by index: rand 2 drops circuits and
                            // the player gets battery, back case, front case and monitor, always
                            // four parts out of five.
                            items.remove(rand); //Удаляем вероятное выпадение

                            for (Item item : items){
                                // Each part is added as a single item to the player's inventory.
                                ctx.getServerHandler().field_147369_b.field_71071_by.func_70441_a(new ItemStack(item,1)); //Выдаем детали
                            }

                            //Включаем звук - ПОЛОМКА(обломок)
                            ctx.getServerHandler().field_147369_b.field_70170_p.func_184148_a(ctx.getServerHandler().field_147369_b, ctx.getServerHandler().field_147369_b.field_70165_t, ctx.getServerHandler().field_147369_b.field_70163_u, ctx.getServerHandler().field_147369_b.field_70161_v, SoundEvents.field_187635_cQ, SoundCategory.BLOCKS, 0.7F, 1.0F);
                        }
                    }

                });

                return null;
            }
        }
        public static class SetPokeFixedState implements IMessageHandler<SetPokeFixedState, IMessage>, IMessage{
            /**
             * Target block coordinates and the name to store on its tile entity.
             */
            int x, y, z;
            String pokeName;
            public SetPokeFixedState(){}
            /**
             * Splits the BlockPos into three ints because only primitives go into the NBT payload.
             */
            public SetPokeFixedState(BlockPos pos, String name){
                this.x = pos.func_177958_n();
                this.y = pos.func_177956_o();
                this.z = pos.func_177952_p();
                this.pokeName = name;
            }
            /**
             * A missing "poke_name" key reads as an empty string, which is then stored as is.
             */
            public void fromBytes(ByteBuf buf){
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.x = tag.func_74762_e("pos_x");
                this.y = tag.func_74762_e("pos_y");
                this.z = tag.func_74762_e("pos_z");
                this.pokeName = tag.func_74779_i("poke_name");
            }

            public void toBytes(ByteBuf buf){
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a("pos_x", this.x);
                tag.func_74768_a("pos_y", this.y);
                tag.func_74768_a("pos_z", this.z);
                tag.func_74778_a("poke_name", this.pokeName);
                ByteBufUtils.writeTag(buf, tag);
            }

            @Override
            public IMessage onMessage(SetPokeFixedState message, MessageContext ctx){

                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {
                    // getDistanceSq is squared distance to the block centre, so 64 means 8 blocks:
                    // a player 9 blocks away gives 81 and the request is dropped.
                    if (ctx.getServerHandler().field_147369_b.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) > 64.0D) return;
                    World world = ctx.getServerHandler().field_147369_b.func_71121_q();
                    BlockPos pos = new BlockPos(message.x, message.y, message.z);
                    IBlockState state = world.func_180495_p(pos);

                    // Only a PokeFixed block is switched on; flag 3 both notifies neighbours and
                    // sends the change to clients.
                    if (state.func_177230_c() instanceof Objects.PokeFixed){
                        world.func_180501_a(pos, state.func_177226_a(Objects.PokeFixed.ENABLED, true), 3);
                    }

                    // The tile entity check is separate from the block check, so the name is set
                    // whenever a matching tile entity is present at the position.
                    TileEntity te = world.func_175625_s(pos);
                    if (te instanceof Objects.PokeFixed.TileEntityPokeFixed){
                        ((Objects.PokeFixed.TileEntityPokeFixed) te).setSelectedPokeName(message.pokeName);
                    }
                });
                return null;
            }
        }
    }
    //Отправка клиенту (сервер отсылает клиенту)
    protected static class Client {
        //Сервер отправляет клиенту настроечные данные
        public static class callRandomData implements IMessageHandler<callRandomData, IMessage>, IMessage{
            /**
             * Same twelve values and switch as Server.saveRandomData, received on the client for
             * display.
             */
            int pre_pokemon, pre_mob, pre_rocket, pre_chest, pre_legend,
                    pre_beast, pre_monschest, pre_back_case, pre_battery, pre_circuits,
                    pre_front_case, pre_monitor;
            boolean can_hack;
            public callRandomData(){}
            /**
             * Parameter order matches Server.saveRandomData, with can_hack eighth, and is the
             * order Server.callRandomData passes the world getters in.
             */
            public callRandomData(int pre_pokemon, int pre_mob, int pre_rocket, int pre_chest, int pre_legend,
                                  int pre_beast, int pre_monschest, boolean can_hack,
                                  int pre_back_case, int pre_battery, int pre_circuits,
                                  int pre_front_case, int pre_monitor){
                this.pre_pokemon = pre_pokemon;
                this.pre_mob = pre_mob;
                this.pre_rocket = pre_rocket;
                this.pre_chest = pre_chest;
                this.pre_legend = pre_legend;
                this.pre_beast = pre_beast;
                this.pre_monschest = pre_monschest;
                this.can_hack = can_hack;
                this.pre_back_case = pre_back_case;
                this.pre_battery = pre_battery;
                this.pre_circuits = pre_circuits;
                this.pre_front_case = pre_front_case;
                this.pre_monitor = pre_monitor;
            }
            /**
             * Uses the same keys as Server.saveRandomData, so one tag layout serves both
             * directions.
             */
            public void fromBytes(ByteBuf buf){
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.pre_pokemon = tag.func_74762_e("pre_pokemon");
                this.pre_mob = tag.func_74762_e("pre_mob");
                this.pre_rocket = tag.func_74762_e("pre_rocket");
                this.pre_chest = tag.func_74762_e("pre_chest");
                this.pre_legend = tag.func_74762_e("pre_legend");
                this.pre_beast = tag.func_74762_e("pre_beast");
                this.pre_monschest = tag.func_74762_e("pre_monschest");
                this.can_hack = tag.func_74767_n("can_hack");
                this.pre_back_case = tag.func_74762_e("pre_back_case");
                this.pre_battery = tag.func_74762_e("pre_battery");
                this.pre_circuits = tag.func_74762_e("pre_circuits");
                this.pre_front_case = tag.func_74762_e("pre_front_case");
                this.pre_monitor = tag.func_74762_e("pre_monitor");
            }

            public void toBytes(ByteBuf buf){
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a("pre_pokemon", this.pre_pokemon);
                tag.func_74768_a("pre_mob", this.pre_mob);
                tag.func_74768_a("pre_rocket", this.pre_rocket);
                tag.func_74768_a("pre_chest", this.pre_chest);
                tag.func_74768_a("pre_legend", this.pre_legend);
                tag.func_74768_a("pre_beast", this.pre_beast);
                tag.func_74768_a("pre_monschest", this.pre_monschest);
                tag.func_74757_a("can_hack", this.can_hack);
                tag.func_74768_a("pre_back_case", this.pre_back_case);
                tag.func_74768_a("pre_battery", this.pre_battery);
                tag.func_74768_a("pre_circuits", this.pre_circuits);
                tag.func_74768_a("pre_front_case", this.pre_front_case);
                tag.func_74768_a("pre_monitor", this.pre_monitor);
                ByteBufUtils.writeTag(buf, tag);
            }

            @Override
            public IMessage onMessage(callRandomData message, MessageContext ctx){
                // Client handlers also run off the main thread, so the globals are assigned inside
                // a task scheduled on the client.
                Minecraft.func_71410_x().func_152344_a(() -> {
                    //Присвиваем к глобалам
                    Data.Client.World.pre_pokemon = message.pre_pokemon;
                    Data.Client.World.pre_mob = message.pre_mob;
                    Data.Client.World.pre_rocket = message.pre_rocket;
                    Data.Client.World.pre_chest = message.pre_chest;
                    Data.Client.World.pre_legend = message.pre_legend;
                    Data.Client.World.pre_beast = message.pre_beast;
                    Data.Client.World.pre_monschest = message.pre_monschest;
                    Data.Client.World.can_hack = message.can_hack;
                    Data.Client.World.pre_back_case = message.pre_back_case;
                    Data.Client.World.pre_battery = message.pre_battery;
                    Data.Client.World.pre_circuits = message.pre_circuits;
                    Data.Client.World.pre_front_case = message.pre_front_case;
                    Data.Client.World.pre_monitor = message.pre_monitor;
                });

                return null;
            }
        }
        public static class updateBank implements IMessageHandler<updateBank, IMessage>, IMessage{
            /**
             * money is the wallet balance and bank the stored balance, as read on the server when
             * the reply was built.
             */
            int money, bank;
            public updateBank(){}
            public updateBank(int money, int bank){
                this.money = money;
                this.bank = bank;
            }
            /**
             * Keys "money" and "bank" differ from the "poke_bank" key of the request messages;
             * each pair must match its own toBytes.
             */
            public void fromBytes(ByteBuf buf){
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.money = tag.func_74762_e("money");
                this.bank = tag.func_74762_e("bank");
            }

            public void toBytes(ByteBuf buf){
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a("money", this.money);
                tag.func_74768_a("bank", this.bank);
                ByteBufUtils.writeTag(buf, tag);
            }

            @Override
            public IMessage onMessage(updateBank message, MessageContext ctx){
                // Balances are replaced, not added to, so the client always shows the last values
                // the server sent.
                Minecraft.func_71410_x().func_152344_a(() -> {
                    //Присвиваем к глобалам
                    Data.Client.Player.setWallet(message.money);
                    Data.Client.Player.setBank(message.bank);
                });

                return null;
            }
        }
    }

    /**
     * Registration order fixes each message's id: 15 calls give ids 0 to 14, so both sides must
     * call this once, in this same sequence, or packets decode as the wrong class.
     */
    public static void register(){
        // Side is where the message is received and handled, not where it is sent from.
        register(Server.GetPC.class, Side.SERVER);
        register(Server.GetEnder.class, Side.SERVER);
        register(Server.GetTrade.class, Side.SERVER);
        register(Server.GetHeal.class, Side.SERVER);

        register(Server.callRandomData.class, Side.SERVER);
        // The reply to Server.callRandomData, received on the client.
        register(Client.callRandomData.class, Side.CLIENT);
        register(Server.saveRandomData.class, Side.SERVER);
        register(Server.saveItemsRandomData.class, Side.SERVER);

        register(Server.updateBank.class, Side.SERVER);
        // The reply to Server.updateBank, received on the client.
        register(Client.updateBank.class, Side.CLIENT);
        register(Server.deposit.class, Side.SERVER);
        register(Server.withdraw.class, Side.SERVER);
        register(Server.transfer.class, Side.SERVER);
        register(Server.GetHack.class, Side.SERVER);

        register(Server.SetPokeFixedState.class, Side.SERVER);
    }

    /**
     * Sends to one player only; used by the server handlers for their replies.
     */
    public static void sendToClient(IMessage message, EntityPlayerMP player){
        Network.DISPATCHER.sendTo(message, player);
    }

    /**
     * Client-side entry point for every Server message.
     */
    public static void sendToServer(IMessage message){
        Network.DISPATCHER.sendToServer(message);
    }

    /**
     * The bound lets one class serve as both the message and its handler, as every class above
     * does.
     */
    public static  <REQ extends IMessage & IMessageHandler<REQ, IMessage>> void register(Class<REQ> message, Side side){
        // The post-increment hands out the current id and then advances the counter for the next
        // call.
        Network.DISPATCHER.registerMessage(message, message, Network.PACKET_ID++, side); //Статичная привязка классов сообщений к единосвенному индекстатору через инкремент
    }
}
